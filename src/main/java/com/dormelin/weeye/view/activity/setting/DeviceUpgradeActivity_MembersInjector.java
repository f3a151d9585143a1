/*
 * Injects DeviceUpgradeActivity's presenter field from a Dagger Provider; injectMembers takes one
 * presenter from the provider and writes it through the static helper.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DeviceUpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUpgradeActivity_MembersInjector implements MembersInjector<DeviceUpgradeActivity> {
  private final Provider<DeviceUpgradePresenter> presenterProvider;

  public DeviceUpgradeActivity_MembersInjector(Provider<DeviceUpgradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceUpgradeActivity> create(
      Provider<DeviceUpgradePresenter> presenterProvider) {
    return new DeviceUpgradeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceUpgradeActivity instance) {
    // Calls get on every injection, so scoping depends on the provider supplied.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can inject a presenter directly without building an injector.
   */
  public static void injectPresenter(DeviceUpgradeActivity instance,
      DeviceUpgradePresenter presenter) {
    instance.presenter = presenter;
  }
}
