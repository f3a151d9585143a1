/*
 * Dagger factory that yields GuideInstallBellContract.View from a GuideInstallBellModule. The
 * module is stored once, and each get() calls the static provideView. That method asks the module
 * and turns a null answer into a NullPointerException, so consumers can rely on a non-null view.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.GuideInstallBellContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideInstallBellModule_ProvideViewFactory implements Factory<GuideInstallBellContract.View> {
  private final GuideInstallBellModule module;

  public GuideInstallBellModule_ProvideViewFactory(GuideInstallBellModule module) {
    this.module = module;
  }

  @Override
  public GuideInstallBellContract.View get() {
    return provideView(module);
  }

  public static GuideInstallBellModule_ProvideViewFactory create(GuideInstallBellModule module) {
    return new GuideInstallBellModule_ProvideViewFactory(module);
  }

  public static GuideInstallBellContract.View provideView(GuideInstallBellModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
