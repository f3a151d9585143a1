/*
 * Supplies AddSeriesTypeContract.View to Dagger by delegating to an AddSeriesTypeModule. The
 * instance path, create() then get(), and the static provideView(module) give the same result. A
 * null from the module becomes a NullPointerException instead of being injected.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.AddSeriesTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSeriesTypeModule_ProvideViewFactory implements Factory<AddSeriesTypeContract.View> {
  private final AddSeriesTypeModule module;

  public AddSeriesTypeModule_ProvideViewFactory(AddSeriesTypeModule module) {
    this.module = module;
  }

  @Override
  public AddSeriesTypeContract.View get() {
    return provideView(module);
  }

  public static AddSeriesTypeModule_ProvideViewFactory create(AddSeriesTypeModule module) {
    return new AddSeriesTypeModule_ProvideViewFactory(module);
  }

  public static AddSeriesTypeContract.View provideView(AddSeriesTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
