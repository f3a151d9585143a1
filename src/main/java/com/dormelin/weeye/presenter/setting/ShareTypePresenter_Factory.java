/*
 * Dagger Factory that builds a ShareTypePresenter, taking its view from the injected provider;
 * newInstance lets callers construct one directly.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTypePresenter_Factory implements Factory<ShareTypePresenter> {
  private final Provider<ShareTypeContract.View> viewProvider;

  public ShareTypePresenter_Factory(Provider<ShareTypeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareTypePresenter get() {
    // Each get() asks the provider for a view and creates a new presenter, with no caching.
    return newInstance(viewProvider.get());
  }

  public static ShareTypePresenter_Factory create(Provider<ShareTypeContract.View> viewProvider) {
    return new ShareTypePresenter_Factory(viewProvider);
  }

  public static ShareTypePresenter newInstance(ShareTypeContract.View view) {
    return new ShareTypePresenter(view);
  }
}
