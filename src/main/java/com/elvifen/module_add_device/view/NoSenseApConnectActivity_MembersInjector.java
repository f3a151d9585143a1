/*
 * Dagger injector that fills the activity's presenter field: injectMembers takes a presenter from
 * the provider and stores it through injectPresenter. This works because the field is
 * package-visible and both classes share a package.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.NoSenseApConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoSenseApConnectActivity_MembersInjector implements MembersInjector<NoSenseApConnectActivity> {
  private final Provider<NoSenseApConnectPresenter> presenterProvider;

  public NoSenseApConnectActivity_MembersInjector(
      Provider<NoSenseApConnectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoSenseApConnectActivity> create(
      Provider<NoSenseApConnectPresenter> presenterProvider) {
    return new NoSenseApConnectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoSenseApConnectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NoSenseApConnectActivity instance,
      NoSenseApConnectPresenter presenter) {
    instance.presenter = presenter;
  }
}
