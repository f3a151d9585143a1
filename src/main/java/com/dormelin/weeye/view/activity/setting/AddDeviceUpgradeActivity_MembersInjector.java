/*
 * Sets AddDeviceUpgradeActivity's presenter field from a Dagger provider.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DeviceUpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceUpgradeActivity_MembersInjector implements MembersInjector<AddDeviceUpgradeActivity> {
  private final Provider<DeviceUpgradePresenter> presenterProvider;

  public AddDeviceUpgradeActivity_MembersInjector(Provider<DeviceUpgradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDeviceUpgradeActivity> create(
      Provider<DeviceUpgradePresenter> presenterProvider) {
    return new AddDeviceUpgradeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceUpgradeActivity instance) {
    // Calls get() on the provider each time; whether a new presenter comes back depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static setter can assign the field directly because presenter is package-private in the
   * same package.
   */
  public static void injectPresenter(AddDeviceUpgradeActivity instance,
      DeviceUpgradePresenter presenter) {
    instance.presenter = presenter;
  }
}
