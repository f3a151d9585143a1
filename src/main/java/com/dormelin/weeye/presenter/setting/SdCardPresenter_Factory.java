/*
 * Dagger factory for SdCardPresenter: get() takes a view from the provider and builds a new
 * presenter on every call, create wraps a provider, and newInstance builds from a given view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdCardPresenter_Factory implements Factory<SdCardPresenter> {
  private final Provider<SdCardContract.View> viewProvider;

  public SdCardPresenter_Factory(Provider<SdCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SdCardPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static SdCardPresenter_Factory create(Provider<SdCardContract.View> viewProvider) {
    return new SdCardPresenter_Factory(viewProvider);
  }

  public static SdCardPresenter newInstance(SdCardContract.View view) {
    return new SdCardPresenter(view);
  }
}
