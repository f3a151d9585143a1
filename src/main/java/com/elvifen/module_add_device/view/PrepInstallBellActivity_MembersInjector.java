/*
 * Supplies a PrepInstallBellActivity with a PrepInstallBellPresenter: the provider passed to
 * create or the constructor is kept, and injectMembers fetches a presenter from it and sets the
 * activity's presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.PrepInstallBellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepInstallBellActivity_MembersInjector implements MembersInjector<PrepInstallBellActivity> {
  private final Provider<PrepInstallBellPresenter> presenterProvider;

  public PrepInstallBellActivity_MembersInjector(Provider<PrepInstallBellPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrepInstallBellActivity> create(Provider<PrepInstallBellPresenter> presenterProvider) {
    return new PrepInstallBellActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrepInstallBellActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Only writes the field; it does no lifecycle work on the presenter or the activity.
   */
  public static void injectPresenter(PrepInstallBellActivity instance, PrepInstallBellPresenter presenter) {
    instance.presenter = presenter;
  }
}
