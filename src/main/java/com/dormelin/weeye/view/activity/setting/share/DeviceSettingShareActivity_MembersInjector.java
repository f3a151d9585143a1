/*
 * Sets the presenter field of DeviceSettingShareActivity from a provider, taking a new value from
 * it on each injectMembers call. create and the constructor only store the provider.
 */
package com.dormelin.weeye.view.activity.setting.share;

import com.dormelin.weeye.presenter.setting.DeviceSettingSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingShareActivity_MembersInjector implements MembersInjector<DeviceSettingShareActivity> {
  private final Provider<DeviceSettingSharePresenter> presenterProvider;

  public DeviceSettingShareActivity_MembersInjector(Provider<DeviceSettingSharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceSettingShareActivity> create(Provider<DeviceSettingSharePresenter> presenterProvider) {
    return new DeviceSettingShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceSettingShareActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceSettingShareActivity instance,
      DeviceSettingSharePresenter presenter) {
    // Direct field assignment works only because presenter in the activity is not private.
    instance.presenter = presenter;
  }
}
