/*
 * Sets DeviceOperationActivity.presenter: injectMembers draws a DeviceOperationPresenter from the
 * provider kept since construction and forwards it to injectPresenter, the static method that does
 * the assignment.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.DeviceOperationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOperationActivity_MembersInjector implements MembersInjector<DeviceOperationActivity> {
  private final Provider<DeviceOperationPresenter> presenterProvider;

  public DeviceOperationActivity_MembersInjector(Provider<DeviceOperationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceOperationActivity> create(Provider<DeviceOperationPresenter> presenterProvider) {
    return new DeviceOperationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceOperationActivity instance) {
    // Injecting the same activity twice overwrites the field with whatever the provider returns
    // the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceOperationActivity instance, DeviceOperationPresenter presenter) {
    instance.presenter = presenter;
  }
}
