/*
 * Fills the presenter field of AddDeviceVersionActivity from a Provider. injectMembers takes one
 * presenter from the provider on each call and passes it to injectPresenter, which writes the
 * package-visible field directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DeviceVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceVersionActivity_MembersInjector implements MembersInjector<AddDeviceVersionActivity> {
  private final Provider<DeviceVersionPresenter> presenterProvider;

  public AddDeviceVersionActivity_MembersInjector(Provider<DeviceVersionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDeviceVersionActivity> create(
      Provider<DeviceVersionPresenter> presenterProvider) {
    return new AddDeviceVersionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceVersionActivity instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddDeviceVersionActivity instance,
      DeviceVersionPresenter presenter) {
    instance.presenter = presenter;
  }
}
