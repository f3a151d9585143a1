/*
 * Injects a SelectVisualBellTypePresenter into a SelectVisualBellTypeActivity: the injector keeps
 * a provider, and on each injectMembers call it takes a presenter from it and lets the static
 * injectPresenter assign the activity's presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.SelectVisualBellTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVisualBellTypeActivity_MembersInjector implements MembersInjector<SelectVisualBellTypeActivity> {
  private final Provider<SelectVisualBellTypePresenter> presenterProvider;

  public SelectVisualBellTypeActivity_MembersInjector(Provider<SelectVisualBellTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectVisualBellTypeActivity> create(Provider<SelectVisualBellTypePresenter> presenterProvider) {
    return new SelectVisualBellTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectVisualBellTypeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be used on its own, for instance to place a hand-built presenter into the activity without
   * a provider.
   */
  public static void injectPresenter(SelectVisualBellTypeActivity instance, SelectVisualBellTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
