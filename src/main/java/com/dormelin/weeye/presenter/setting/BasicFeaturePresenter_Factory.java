/*
 * Dagger factory for BasicFeaturePresenter; get asks the provider for a view and builds a new
 * presenter on every call, without caching.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicFeaturePresenter_Factory implements Factory<BasicFeaturePresenter> {
  private final Provider<BasicFeatureContract.View> viewProvider;

  public BasicFeaturePresenter_Factory(Provider<BasicFeatureContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BasicFeaturePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static BasicFeaturePresenter_Factory create(
      Provider<BasicFeatureContract.View> viewProvider) {
    return new BasicFeaturePresenter_Factory(viewProvider);
  }

  /**
   * Static creation path that bypasses the provider when a view is already available.
   */
  public static BasicFeaturePresenter newInstance(BasicFeatureContract.View view) {
    return new BasicFeaturePresenter(view);
  }
}
