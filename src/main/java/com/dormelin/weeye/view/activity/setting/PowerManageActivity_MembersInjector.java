/*
 * Dagger members injector that fills PowerManageActivity's package-visible presenter field.
 * injectMembers asks the provider for a presenter on each call and passes it to the static
 * injectPresenter, which does the assignment.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.PowerManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerManageActivity_MembersInjector implements MembersInjector<PowerManageActivity> {
  private final Provider<PowerManagerPresenter> presenterProvider;

  public PowerManageActivity_MembersInjector(Provider<PowerManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PowerManageActivity> create(
      Provider<PowerManagerPresenter> presenterProvider) {
    return new PowerManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PowerManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PowerManageActivity instance,
      PowerManagerPresenter presenter) {
    // Plain field write, so the field has to stay non-private and in this package for the
    // assignment to compile.
    instance.presenter = presenter;
  }
}
