/*
 * Gives a ResetDevHuntActivity its presenter, a ResetDevicePresenter, the same presenter type that
 * ResetDeviceActivity gets: injectMembers takes one from the provider and injectPresenter assigns
 * it.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.ResetDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetDevHuntActivity_MembersInjector implements MembersInjector<ResetDevHuntActivity> {
  private final Provider<ResetDevicePresenter> presenterProvider;

  public ResetDevHuntActivity_MembersInjector(Provider<ResetDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetDevHuntActivity> create(Provider<ResetDevicePresenter> presenterProvider) {
    return new ResetDevHuntActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetDevHuntActivity instance) {
    // A new get() call is made for every injection of an activity.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetDevHuntActivity instance, ResetDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
