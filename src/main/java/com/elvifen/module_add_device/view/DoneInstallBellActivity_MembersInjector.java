/*
 * Injects a DoneInstallBellPresenter into a DoneInstallBellActivity: injectMembers gets the
 * presenter from the stored provider, and injectPresenter, which callers may also use directly,
 * writes it to the presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.DoneInstallBellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoneInstallBellActivity_MembersInjector implements MembersInjector<DoneInstallBellActivity> {
  private final Provider<DoneInstallBellPresenter> presenterProvider;

  public DoneInstallBellActivity_MembersInjector(Provider<DoneInstallBellPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; it adds no caching or checks around the provider.
   */
  public static MembersInjector<DoneInstallBellActivity> create(Provider<DoneInstallBellPresenter> presenterProvider) {
    return new DoneInstallBellActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoneInstallBellActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DoneInstallBellActivity instance, DoneInstallBellPresenter presenter) {
    instance.presenter = presenter;
  }
}
