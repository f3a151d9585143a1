/*
 * Injects a PowerOnPresenter into a PowerOnActivity: injectMembers gets one from the stored
 * provider, and the static injectPresenter assigns it to the presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.PowerOnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerOnActivity_MembersInjector implements MembersInjector<PowerOnActivity> {
  private final Provider<PowerOnPresenter> presenterProvider;

  public PowerOnActivity_MembersInjector(Provider<PowerOnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PowerOnActivity> create(Provider<PowerOnPresenter> presenterProvider) {
    return new PowerOnActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PowerOnActivity instance) {
    // If the provider's get() throws, the activity's presenter field is left unchanged.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PowerOnActivity instance, PowerOnPresenter presenter) {
    instance.presenter = presenter;
  }
}
