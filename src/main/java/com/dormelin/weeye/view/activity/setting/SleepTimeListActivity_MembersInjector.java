/*
 * Supplies a SleepTimeListActivity with its presenter: it takes one instance from the provider and
 * writes it into the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepTimeListActivity_MembersInjector implements MembersInjector<SleepTimeListActivity> {

  private final Provider<SleepTimeListPresenter> presenterProvider;

  public SleepTimeListActivity_MembersInjector(
      Provider<SleepTimeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepTimeListActivity> create(
      Provider<SleepTimeListPresenter> presenterProvider) {
    return new SleepTimeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepTimeListActivity instance) {
    // The provider is asked once for each injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without a provider; it overwrites any earlier value.
   */
  public static void injectPresenter(SleepTimeListActivity instance,
      SleepTimeListPresenter presenter) {
    instance.presenter = presenter;
  }
}
