/*
 * Supplies ResetDeviceContract.View from a ResetDeviceModule: get() forwards to the static
 * provideView, and create() builds a factory around the module.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ResetDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetDeviceModule_ProvideViewFactory implements Factory<ResetDeviceContract.View> {
  private final ResetDeviceModule module;

  public ResetDeviceModule_ProvideViewFactory(ResetDeviceModule module) {
    this.module = module;
  }

  @Override
  public ResetDeviceContract.View get() {
    return provideView(module);
  }

  public static ResetDeviceModule_ProvideViewFactory create(ResetDeviceModule module) {
    return new ResetDeviceModule_ProvideViewFactory(module);
  }

  public static ResetDeviceContract.View provideView(ResetDeviceModule instance) {
    // A null from the module's provideView() is turned into an exception here, not passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
