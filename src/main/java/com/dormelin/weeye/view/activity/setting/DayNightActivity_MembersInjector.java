/*
 * Sets the presenter field of a DayNightActivity from a Provider. Each call to injectMembers asks
 * the provider for a presenter and passes it to the static injectPresenter, which writes the
 * package-visible field directly. create wraps a provider in a new injector.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DayNightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayNightActivity_MembersInjector implements MembersInjector<DayNightActivity> {
  private final Provider<DayNightPresenter> presenterProvider;

  public DayNightActivity_MembersInjector(Provider<DayNightPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DayNightActivity> create(
      Provider<DayNightPresenter> presenterProvider) {
    return new DayNightActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DayNightActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DayNightActivity instance, DayNightPresenter presenter) {
    instance.presenter = presenter;
  }
}
