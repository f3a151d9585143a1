/*
 * Supplies the activity's presenter field from a Provider, so each injection takes whatever
 * presenter the Provider returns at that moment.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.TempHumidityAlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempHumidityAlarmActivity_MembersInjector implements MembersInjector<TempHumidityAlarmActivity> {
  private final Provider<TempHumidityAlarmPresenter> presenterProvider;

  public TempHumidityAlarmActivity_MembersInjector(
      Provider<TempHumidityAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TempHumidityAlarmActivity> create(
      Provider<TempHumidityAlarmPresenter> presenterProvider) {
    return new TempHumidityAlarmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TempHumidityAlarmActivity instance) {
    // The Provider is asked once per injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TempHumidityAlarmActivity instance,
      TempHumidityAlarmPresenter presenter) {
    // Writes the package-private field directly, which is why this class sits in the activity's
    // package.
    instance.presenter = presenter;
  }
}
