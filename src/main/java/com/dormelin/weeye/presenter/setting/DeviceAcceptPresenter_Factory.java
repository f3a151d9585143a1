/*
 * Dagger Factory for DeviceAcceptPresenter: get reads a view from the injected provider on every
 * call and hands it to newInstance, which always constructs a new presenter. create wraps a
 * provider in a new factory.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAcceptPresenter_Factory implements Factory<DeviceAcceptPresenter> {
  private final Provider<DeviceAcceptContract.View> viewProvider;

  public DeviceAcceptPresenter_Factory(Provider<DeviceAcceptContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceAcceptPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static DeviceAcceptPresenter_Factory create(
      Provider<DeviceAcceptContract.View> viewProvider) {
    return new DeviceAcceptPresenter_Factory(viewProvider);
  }

  public static DeviceAcceptPresenter newInstance(DeviceAcceptContract.View view) {
    return new DeviceAcceptPresenter(view);
  }
}
