/*
 * Supplies LightPirPresenter instances for dependency injection: get() pulls a view from the held
 * Provider on every call and builds a new presenter from it. newInstance builds one from a view
 * passed in directly, and create only wraps the provider.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightPirPresenter_Factory implements Factory<LightPirPresenter> {
  private final Provider<LightPirContract.View> viewProvider;

  public LightPirPresenter_Factory(Provider<LightPirContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LightPirPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static LightPirPresenter_Factory create(Provider<LightPirContract.View> viewProvider) {
    return new LightPirPresenter_Factory(viewProvider);
  }

  public static LightPirPresenter newInstance(LightPirContract.View view) {
    return new LightPirPresenter(view);
  }
}
