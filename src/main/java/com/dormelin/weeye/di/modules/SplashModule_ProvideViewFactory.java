/*
 * Serves SplashContract.View as a Dagger Factory around SplashModule; each get() calls the
 * module's provideView() again, with no caching, and a null result is rejected by the null check.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return provideView(module);
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  /**
   * Static form taking the module directly; get() delegates here.
   */
  public static SplashContract.View provideView(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
