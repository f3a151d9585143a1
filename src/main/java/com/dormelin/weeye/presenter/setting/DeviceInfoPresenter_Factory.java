/*
 * Dagger Factory for DeviceInfoPresenter: each get reads a view from the provider and builds a new
 * presenter through newInstance, and create wraps a provider in a new factory.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoPresenter_Factory implements Factory<DeviceInfoPresenter> {
  private final Provider<DeviceInfoContract.View> viewProvider;

  public DeviceInfoPresenter_Factory(Provider<DeviceInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceInfoPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static DeviceInfoPresenter_Factory create(Provider<DeviceInfoContract.View> viewProvider) {
    return new DeviceInfoPresenter_Factory(viewProvider);
  }

  public static DeviceInfoPresenter newInstance(DeviceInfoContract.View view) {
    return new DeviceInfoPresenter(view);
  }
}
