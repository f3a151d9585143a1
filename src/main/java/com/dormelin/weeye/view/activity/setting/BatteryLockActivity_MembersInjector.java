/*
 * Sets the presenter field of a BatteryLockActivity from a Dagger Provider. create and the
 * constructor only store the provider, and each injectMembers call takes one instance from it.
 * That instance goes to injectPresenter, which writes the package-private field directly, so this
 * class has to stay in the activity's package.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BatteryLockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryLockActivity_MembersInjector implements MembersInjector<BatteryLockActivity> {
  private final Provider<BatteryLockPresenter> presenterProvider;

  public BatteryLockActivity_MembersInjector(Provider<BatteryLockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatteryLockActivity> create(Provider<BatteryLockPresenter> presenterProvider) {
    return new BatteryLockActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatteryLockActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BatteryLockActivity instance, BatteryLockPresenter presenter) {
    instance.presenter = presenter;
  }
}
