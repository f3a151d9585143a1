/*
 * Dagger member injector that fills DeviceVersionActivity's presenter field from a provider,
 * fetching one presenter per injectMembers call.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DeviceVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceVersionActivity_MembersInjector implements MembersInjector<DeviceVersionActivity> {
  private final Provider<DeviceVersionPresenter> presenterProvider;

  public DeviceVersionActivity_MembersInjector(Provider<DeviceVersionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceVersionActivity> create(
      Provider<DeviceVersionPresenter> presenterProvider) {
    return new DeviceVersionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceVersionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why presenter in DeviceVersionActivity is
   * not private.
   */
  public static void injectPresenter(DeviceVersionActivity instance,
      DeviceVersionPresenter presenter) {
    instance.presenter = presenter;
  }
}
