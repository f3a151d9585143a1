/*
 * Dagger factory for NetInfoPresenter. get takes a view from the provider on each call and passes
 * it to newInstance, which calls the @Inject constructor, so each call to get returns a new
 * presenter.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetInfoPresenter_Factory implements Factory<NetInfoPresenter> {
  private final Provider<NetInfoContract.View> viewProvider;

  public NetInfoPresenter_Factory(Provider<NetInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NetInfoPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static NetInfoPresenter_Factory create(Provider<NetInfoContract.View> viewProvider) {
    return new NetInfoPresenter_Factory(viewProvider);
  }

  public static NetInfoPresenter newInstance(NetInfoContract.View view) {
    return new NetInfoPresenter(view);
  }
}
