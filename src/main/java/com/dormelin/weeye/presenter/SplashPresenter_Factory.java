/*
 * Supplies SplashPresenter objects from a Provider of the splash view. get asks the provider for a
 * view and wraps it in a new presenter, and the static create and newInstance build the factory
 * and the presenter directly.
 */
package com.dormelin.weeye.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View> viewProvider;

  public SplashPresenter_Factory(Provider<SplashContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashPresenter get() {
    // No presenter is cached, so each call builds a new one around the view the provider returns.
    return newInstance(viewProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<SplashContract.View> viewProvider) {
    return new SplashPresenter_Factory(viewProvider);
  }

  public static SplashPresenter newInstance(SplashContract.View view) {
    return new SplashPresenter(view);
  }
}
