/*
 * Dagger factory for WifiSleepPresenter: each get() builds a new presenter around the view the
 * provider returns, and the static create and newInstance build the factory or a presenter without
 * it.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiSleepPresenter_Factory implements Factory<WifiSleepPresenter> {
  private final Provider<WifiSleepContract.View> viewProvider;

  public WifiSleepPresenter_Factory(Provider<WifiSleepContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WifiSleepPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static WifiSleepPresenter_Factory create(Provider<WifiSleepContract.View> viewProvider) {
    return new WifiSleepPresenter_Factory(viewProvider);
  }

  public static WifiSleepPresenter newInstance(WifiSleepContract.View view) {
    return new WifiSleepPresenter(view);
  }
}
