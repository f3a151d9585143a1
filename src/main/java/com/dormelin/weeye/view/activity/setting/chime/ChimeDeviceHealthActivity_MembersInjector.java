/*
 * Fills ChimeDeviceHealthActivity's presenter field from a Provider. injectMembers asks the
 * provider for a presenter on every call and assigns it through injectPresenter.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeDeviceHealthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeDeviceHealthActivity_MembersInjector implements MembersInjector<ChimeDeviceHealthActivity> {
  private final Provider<ChimeDeviceHealthPresenter> presenterProvider;

  public ChimeDeviceHealthActivity_MembersInjector(
      Provider<ChimeDeviceHealthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeDeviceHealthActivity> create(
      Provider<ChimeDeviceHealthPresenter> presenterProvider) {
    return new ChimeDeviceHealthActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeDeviceHealthActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeDeviceHealthActivity instance,
      ChimeDeviceHealthPresenter presenter) {
    // This direct assignment requires the presenter field to stay non-private and in this package.
    instance.presenter = presenter;
  }
}
