/*
 * Hands a SearchDeviceActivity its SearchDevicePresenter: injectMembers gets the presenter from
 * the provider stored at construction, and the static injectPresenter stores it in the activity's
 * presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.SearchDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDeviceActivity_MembersInjector implements MembersInjector<SearchDeviceActivity> {
  private final Provider<SearchDevicePresenter> presenterProvider;

  public SearchDeviceActivity_MembersInjector(Provider<SearchDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDeviceActivity> create(Provider<SearchDevicePresenter> presenterProvider) {
    return new SearchDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDeviceActivity instance) {
    // Whether the presenter is new or shared across activities is decided by the provider, not
    // here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchDeviceActivity instance, SearchDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
