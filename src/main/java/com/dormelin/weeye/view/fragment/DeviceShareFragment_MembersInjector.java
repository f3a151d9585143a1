/*
 * Assigns a DeviceSharePresenter to DeviceShareFragment's presenter field for Dagger.
 * injectMembers asks the provider for a presenter on each call and hands it to the static
 * injectPresenter. That method does the plain field assignment, which works because the field is
 * package-visible.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.setting.DeviceSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShareFragment_MembersInjector implements MembersInjector<DeviceShareFragment> {
  private final Provider<DeviceSharePresenter> presenterProvider;

  public DeviceShareFragment_MembersInjector(Provider<DeviceSharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceShareFragment> create(
      Provider<DeviceSharePresenter> presenterProvider) {
    return new DeviceShareFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceShareFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceShareFragment instance,
      DeviceSharePresenter presenter) {
    instance.presenter = presenter;
  }
}
