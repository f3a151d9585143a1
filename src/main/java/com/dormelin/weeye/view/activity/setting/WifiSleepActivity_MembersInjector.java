/*
 * Fills the presenter field of WifiSleepActivity from a Provider. injectMembers asks the provider
 * for a value on each call and passes it to injectPresenter, which writes the package-visible
 * field directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.WifiSleepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiSleepActivity_MembersInjector implements MembersInjector<WifiSleepActivity> {
  private final Provider<WifiSleepPresenter> presenterProvider;

  public WifiSleepActivity_MembersInjector(Provider<WifiSleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WifiSleepActivity> create(
      Provider<WifiSleepPresenter> presenterProvider) {
    return new WifiSleepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WifiSleepActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WifiSleepActivity instance, WifiSleepPresenter presenter) {
    instance.presenter = presenter;
  }
}
