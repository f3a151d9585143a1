/*
 * Hands a ConfigWifiActivity its ConfigWifiPresenter: the provider given to create or the
 * constructor is kept, and each injectMembers call takes a presenter from it and stores it in the
 * activity's presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.ConfigWifiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigWifiActivity_MembersInjector implements MembersInjector<ConfigWifiActivity> {
  private final Provider<ConfigWifiPresenter> presenterProvider;

  public ConfigWifiActivity_MembersInjector(Provider<ConfigWifiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigWifiActivity> create(Provider<ConfigWifiPresenter> presenterProvider) {
    return new ConfigWifiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfigWifiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment; a null presenter is written as is.
   */
  public static void injectPresenter(ConfigWifiActivity instance, ConfigWifiPresenter presenter) {
    instance.presenter = presenter;
  }
}
