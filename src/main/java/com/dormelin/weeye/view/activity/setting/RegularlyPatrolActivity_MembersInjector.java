/*
 * Dagger members injector for RegularlyPatrolActivity. injectMembers takes one presenter from the
 * provider on each call and writes it into the activity's presenter field through the static
 * injectPresenter. Because the field is assigned directly from this class, it has to stay visible
 * to the package.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.RegularlyPatrolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularlyPatrolActivity_MembersInjector implements MembersInjector<RegularlyPatrolActivity> {
  private final Provider<RegularlyPatrolPresenter> presenterProvider;

  public RegularlyPatrolActivity_MembersInjector(
      Provider<RegularlyPatrolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegularlyPatrolActivity> create(
      Provider<RegularlyPatrolPresenter> presenterProvider) {
    return new RegularlyPatrolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegularlyPatrolActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegularlyPatrolActivity instance,
      RegularlyPatrolPresenter presenter) {
    instance.presenter = presenter;
  }
}
