/*
 * Serves RegionContract.View as a Dagger Factory around RegionModule; each get() calls the
 * module's provideMainView() again, without caching, and a null result fails fast instead of
 * reaching the injection site.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.RegionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionModule_ProvideMainViewFactory implements Factory<RegionContract.View> {
  private final RegionModule module;

  public RegionModule_ProvideMainViewFactory(RegionModule module) {
    this.module = module;
  }

  @Override
  public RegionContract.View get() {
    return provideMainView(module);
  }

  public static RegionModule_ProvideMainViewFactory create(RegionModule module) {
    return new RegionModule_ProvideMainViewFactory(module);
  }

  /**
   * Static form taking the module directly; get() delegates here.
   */
  public static RegionContract.View provideMainView(RegionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
