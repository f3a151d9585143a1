/*
 * Supplies an AddSeriesTypeActivity with its presenter: create wraps a Provider in an injector,
 * and injectMembers pulls an AddSeriesTypePresenter from it and writes it into the activity's
 * presenter field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.AddSeriesTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSeriesTypeActivity_MembersInjector implements MembersInjector<AddSeriesTypeActivity> {
  private final Provider<AddSeriesTypePresenter> presenterProvider;

  public AddSeriesTypeActivity_MembersInjector(Provider<AddSeriesTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddSeriesTypeActivity> create(Provider<AddSeriesTypePresenter> presenterProvider) {
    return new AddSeriesTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddSeriesTypeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned directly without a provider; it needs the field to be
   * visible within this package.
   */
  public static void injectPresenter(AddSeriesTypeActivity instance, AddSeriesTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
