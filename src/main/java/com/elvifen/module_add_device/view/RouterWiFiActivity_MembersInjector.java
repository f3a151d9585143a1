/*
 * Sets a RouterWiFiActivity's presenter: each injectMembers call asks the stored provider for a
 * RouterWiFiPresenter and passes it to injectPresenter, which assigns the field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.RouterWiFiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterWiFiActivity_MembersInjector implements MembersInjector<RouterWiFiActivity> {
  private final Provider<RouterWiFiPresenter> presenterProvider;

  public RouterWiFiActivity_MembersInjector(Provider<RouterWiFiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; the result is returned as the MembersInjector interface type.
   */
  public static MembersInjector<RouterWiFiActivity> create(Provider<RouterWiFiPresenter> presenterProvider) {
    return new RouterWiFiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RouterWiFiActivity instance) {
    // The presenter is not checked before it is assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RouterWiFiActivity instance, RouterWiFiPresenter presenter) {
    instance.presenter = presenter;
  }
}
