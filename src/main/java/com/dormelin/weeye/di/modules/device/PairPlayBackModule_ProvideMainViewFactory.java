/*
 * Serves PairPlayBackContract.View as a Dagger Factory around PairPlayBackModule; get(), and the
 * static provideMainView it delegates to, call the module on every request and raise
 * NullPointerException if the module holds a null view.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.PairPlayBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairPlayBackModule_ProvideMainViewFactory
    implements Factory<PairPlayBackContract.View> {
  private final PairPlayBackModule module;

  public PairPlayBackModule_ProvideMainViewFactory(PairPlayBackModule module) {
    this.module = module;
  }

  @Override
  public PairPlayBackContract.View get() {
    return provideMainView(module);
  }

  /**
   * Builds a factory bound to the given module; no view is fetched until get() is called.
   */
  public static PairPlayBackModule_ProvideMainViewFactory create(PairPlayBackModule module) {
    return new PairPlayBackModule_ProvideMainViewFactory(module);
  }

  public static PairPlayBackContract.View provideMainView(PairPlayBackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
