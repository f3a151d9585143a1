/*
 * Injects a ResetDevicePresenter into a ResetDeviceActivity: injectMembers pulls the presenter
 * from the stored provider, and the static injectPresenter writes it to the activity's presenter
 * field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.ResetDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetDeviceActivity_MembersInjector implements MembersInjector<ResetDeviceActivity> {
  private final Provider<ResetDevicePresenter> presenterProvider;

  public ResetDeviceActivity_MembersInjector(Provider<ResetDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetDeviceActivity> create(Provider<ResetDevicePresenter> presenterProvider) {
    return new ResetDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetDeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Shares its presenter type with ResetDevHuntActivity's injector, but the two injectors keep
   * separate providers.
   */
  public static void injectPresenter(ResetDeviceActivity instance, ResetDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
