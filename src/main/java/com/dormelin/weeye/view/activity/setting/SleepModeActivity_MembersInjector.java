/*
 * Fills SleepModeActivity's presenter field with a value taken from a Provider. The field is
 * package-private, so this class, in the same package, assigns it directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SleepModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepModeActivity_MembersInjector implements MembersInjector<SleepModeActivity> {
  private final Provider<SleepModePresenter> presenterProvider;

  public SleepModeActivity_MembersInjector(Provider<SleepModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepModeActivity> create(
      Provider<SleepModePresenter> presenterProvider) {
    return new SleepModeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepModeActivity instance) {
    // A new get() runs on each injectMembers call, so each injected activity takes whatever
    // presenter the Provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SleepModeActivity instance, SleepModePresenter presenter) {
    instance.presenter = presenter;
  }
}
