/*
 * Injects an ApConnectPresenter into an ApConnectActivity: injectMembers fetches it from the
 * stored provider, then the static injectPresenter assigns the activity's presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.ApConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApConnectActivity_MembersInjector implements MembersInjector<ApConnectActivity> {
  private final Provider<ApConnectPresenter> presenterProvider;

  public ApConnectActivity_MembersInjector(Provider<ApConnectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApConnectActivity> create(Provider<ApConnectPresenter> presenterProvider) {
    return new ApConnectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApConnectActivity instance) {
    // The injector holds no presenter itself; each call obtains one from the provider at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ApConnectActivity instance, ApConnectPresenter presenter) {
    instance.presenter = presenter;
  }
}
