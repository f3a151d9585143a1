/*
 * Provides ResetDeviceContract.View through the ResetDevHuntModule it wraps; each get() delegates
 * to the static provideView, which calls the module's provideView().
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ResetDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetDevHuntModule_ProvideViewFactory implements Factory<ResetDeviceContract.View> {
  private final ResetDevHuntModule module;

  public ResetDevHuntModule_ProvideViewFactory(ResetDevHuntModule module) {
    this.module = module;
  }

  @Override
  public ResetDeviceContract.View get() {
    return provideView(module);
  }

  public static ResetDevHuntModule_ProvideViewFactory create(ResetDevHuntModule module) {
    return new ResetDevHuntModule_ProvideViewFactory(module);
  }

  public static ResetDeviceContract.View provideView(ResetDevHuntModule instance) {
    // Throws if the module returns null, which happens only when it was constructed with a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
