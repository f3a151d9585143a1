/*
 * Sets the activity's presenter field from a provider: create wraps the provider, and
 * injectMembers fetches a presenter and passes it to injectPresenter, which assigns the field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepTimeAddActivity_MembersInjector implements MembersInjector<SleepTimeAddActivity> {
  private final Provider<SleepTimeAddPresenter> presenterProvider;

  public SleepTimeAddActivity_MembersInjector(Provider<SleepTimeAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepTimeAddActivity> create(
      Provider<SleepTimeAddPresenter> presenterProvider) {
    return new SleepTimeAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepTimeAddActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SleepTimeAddActivity instance,
      SleepTimeAddPresenter presenter) {
    // Direct assignment relies on the field being package-private in this package.
    instance.presenter = presenter;
  }
}
