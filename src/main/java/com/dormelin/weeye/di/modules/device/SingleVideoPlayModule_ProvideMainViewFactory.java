/*
 * Serves SingleVideoPlayContract.View as a Dagger Factory around SingleVideoPlayModule; get(), and
 * the static provideMainView it delegates to, call the module's provideMainView() on every
 * request, with no caching, and raise NullPointerException when it returns null.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleVideoPlayModule_ProvideMainViewFactory
    implements Factory<SingleVideoPlayContract.View> {
  private final SingleVideoPlayModule module;

  public SingleVideoPlayModule_ProvideMainViewFactory(SingleVideoPlayModule module) {
    this.module = module;
  }

  @Override
  public SingleVideoPlayContract.View get() {
    return provideMainView(module);
  }

  /**
   * Builds a factory bound to the given module; no view is fetched until get() is called.
   */
  public static SingleVideoPlayModule_ProvideMainViewFactory create(SingleVideoPlayModule module) {
    return new SingleVideoPlayModule_ProvideMainViewFactory(module);
  }

  public static SingleVideoPlayContract.View provideMainView(SingleVideoPlayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
