/*
 * Dagger factory for BatteryLockPresenter; each get takes a view from the provider and returns a
 * new presenter, and nothing is cached here.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryLockPresenter_Factory implements Factory<BatteryLockPresenter> {
  private final Provider<BatteryLockContract.View> viewProvider;

  public BatteryLockPresenter_Factory(Provider<BatteryLockContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BatteryLockPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static BatteryLockPresenter_Factory create(
      Provider<BatteryLockContract.View> viewProvider) {
    return new BatteryLockPresenter_Factory(viewProvider);
  }

  /**
   * Static path for building the presenter directly from a view that is already known.
   */
  public static BatteryLockPresenter newInstance(BatteryLockContract.View view) {
    return new BatteryLockPresenter(view);
  }
}
