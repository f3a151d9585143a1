/*
 * Turns a LightDistributionModule into a Dagger Factory of LightDistributionContract.View. Both
 * get() and the static provideView end in the module's provideView. A null result throws
 * NullPointerException; any other result is returned unchanged, with no caching between calls.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.LightDistributionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LightDistributionModule_ProvideViewFactory implements Factory<LightDistributionContract.View> {
  private final LightDistributionModule module;

  public LightDistributionModule_ProvideViewFactory(LightDistributionModule module) {
    this.module = module;
  }

  @Override
  public LightDistributionContract.View get() {
    return provideView(module);
  }

  public static LightDistributionModule_ProvideViewFactory create(LightDistributionModule module) {
    return new LightDistributionModule_ProvideViewFactory(module);
  }

  public static LightDistributionContract.View provideView(LightDistributionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
