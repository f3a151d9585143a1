/*
 * Serves PairVideoPlayContract.View as a Dagger Factory around PairVideoPlayModule; get(), and the
 * static provideMainView it delegates to, call the module on every request and raise
 * NullPointerException if the module holds a null view.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.PairVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairVideoPlayModule_ProvideMainViewFactory
    implements Factory<PairVideoPlayContract.View> {
  private final PairVideoPlayModule module;

  public PairVideoPlayModule_ProvideMainViewFactory(PairVideoPlayModule module) {
    this.module = module;
  }

  @Override
  public PairVideoPlayContract.View get() {
    return provideMainView(module);
  }

  /**
   * Builds a factory bound to the given module; no view is fetched until get() is called.
   */
  public static PairVideoPlayModule_ProvideMainViewFactory create(PairVideoPlayModule module) {
    return new PairVideoPlayModule_ProvideMainViewFactory(module);
  }

  public static PairVideoPlayContract.View provideMainView(PairVideoPlayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
