/*
 * Sets DeviceInfoActivity's presenter field from a Provider. create wraps the provider, and each
 * injectMembers call passes the provider's get() result to injectPresenter. injectPresenter writes
 * the field directly, so the field must stay reachable from this package.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DeviceInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoActivity_MembersInjector implements MembersInjector<DeviceInfoActivity> {
  private final Provider<DeviceInfoPresenter> presenterProvider;

  public DeviceInfoActivity_MembersInjector(Provider<DeviceInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceInfoActivity> create(
      Provider<DeviceInfoPresenter> presenterProvider) {
    return new DeviceInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceInfoActivity instance,
      DeviceInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
