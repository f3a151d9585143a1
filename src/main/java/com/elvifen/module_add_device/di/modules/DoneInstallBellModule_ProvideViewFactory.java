/*
 * Provides DoneInstallBellContract.View from a DoneInstallBellModule for Dagger. create(module)
 * and the public constructor are equivalent. get() goes through the static provideView, which
 * calls the module's provideView and throws NullPointerException if it returns null, so injected
 * code never sees a null view.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.DoneInstallBellContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoneInstallBellModule_ProvideViewFactory implements Factory<DoneInstallBellContract.View> {
  private final DoneInstallBellModule module;

  public DoneInstallBellModule_ProvideViewFactory(DoneInstallBellModule module) {
    this.module = module;
  }

  @Override
  public DoneInstallBellContract.View get() {
    return provideView(module);
  }

  public static DoneInstallBellModule_ProvideViewFactory create(DoneInstallBellModule module) {
    return new DoneInstallBellModule_ProvideViewFactory(module);
  }

  public static DoneInstallBellContract.View provideView(DoneInstallBellModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
