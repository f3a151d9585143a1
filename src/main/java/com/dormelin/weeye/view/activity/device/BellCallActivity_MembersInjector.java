/*
 * Dagger member injector for BellCallActivity: each injectMembers call takes one BellCallPresenter
 * from the held provider and writes it straight into the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.presenter.device.BellCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellCallActivity_MembersInjector implements MembersInjector<BellCallActivity> {
  private final Provider<BellCallPresenter> presenterProvider;

  public BellCallActivity_MembersInjector(Provider<BellCallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BellCallActivity> create(
      Provider<BellCallPresenter> presenterProvider) {
    return new BellCallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BellCallActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Needs no injector instance; it is a plain field write with no null check, replacing any
   * presenter already set.
   */
  public static void injectPresenter(BellCallActivity instance, BellCallPresenter presenter) {
    instance.presenter = presenter;
  }
}
