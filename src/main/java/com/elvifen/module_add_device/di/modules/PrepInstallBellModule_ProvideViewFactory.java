/*
 * Supplies PrepInstallBellContract.View to Dagger: get() and the static provideView both ask the
 * PrepInstallBellModule for its stored view, and create() just wraps the module in a new factory.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.PrepInstallBellContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepInstallBellModule_ProvideViewFactory implements Factory<PrepInstallBellContract.View> {
  private final PrepInstallBellModule module;

  public PrepInstallBellModule_ProvideViewFactory(PrepInstallBellModule module) {
    this.module = module;
  }

  @Override
  public PrepInstallBellContract.View get() {
    return provideView(module);
  }

  public static PrepInstallBellModule_ProvideViewFactory create(PrepInstallBellModule module) {
    return new PrepInstallBellModule_ProvideViewFactory(module);
  }

  public static PrepInstallBellContract.View provideView(PrepInstallBellModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so a module built with a null
    // view fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
