/*
 * Sets the presenter of a SmartWiFiActivity: injectMembers draws a SmartWiFiPresenter from the
 * stored provider, and injectPresenter writes it into the activity's field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.SmartWiFiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartWiFiActivity_MembersInjector implements MembersInjector<SmartWiFiActivity> {
  /**
   * Fixed at construction and never replaced.
   */
  private final Provider<SmartWiFiPresenter> presenterProvider;

  public SmartWiFiActivity_MembersInjector(Provider<SmartWiFiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartWiFiActivity> create(Provider<SmartWiFiPresenter> presenterProvider) {
    return new SmartWiFiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmartWiFiActivity instance) {
    // Calling this again replaces the earlier presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmartWiFiActivity instance, SmartWiFiPresenter presenter) {
    instance.presenter = presenter;
  }
}
