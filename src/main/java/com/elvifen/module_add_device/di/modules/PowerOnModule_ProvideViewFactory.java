/*
 * Hands Dagger the PowerOnContract.View by asking the stored PowerOnModule for it on every get();
 * create and the static provideView do the same without a factory instance.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.PowerOnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerOnModule_ProvideViewFactory implements Factory<PowerOnContract.View> {
  private final PowerOnModule module;

  public PowerOnModule_ProvideViewFactory(PowerOnModule module) {
    this.module = module;
  }

  @Override
  public PowerOnContract.View get() {
    return provideView(module);
  }

  public static PowerOnModule_ProvideViewFactory create(PowerOnModule module) {
    return new PowerOnModule_ProvideViewFactory(module);
  }

  public static PowerOnContract.View provideView(PowerOnModule instance) {
    // A null view from the module raises an exception here instead of reaching whoever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
