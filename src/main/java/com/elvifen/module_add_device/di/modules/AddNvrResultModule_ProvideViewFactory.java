/*
 * Dagger factory for AddNvrResultContract.View: get() and the static provideView both read the
 * view from the wrapped module. provideView throws NullPointerException if the module returns
 * null. Components can call provideView directly without creating a factory instance.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.AddNvrResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNvrResultModule_ProvideViewFactory implements Factory<AddNvrResultContract.View> {
  private final AddNvrResultModule module;

  public AddNvrResultModule_ProvideViewFactory(AddNvrResultModule module) {
    this.module = module;
  }

  @Override
  public AddNvrResultContract.View get() {
    return provideView(module);
  }

  public static AddNvrResultModule_ProvideViewFactory create(AddNvrResultModule module) {
    return new AddNvrResultModule_ProvideViewFactory(module);
  }

  public static AddNvrResultContract.View provideView(AddNvrResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
