/*
 * Assigns a RegionPresenter to the activity's presenter field during injection. create and the
 * constructor store the provider; injectMembers asks it for a presenter each time and hands it to
 * injectPresenter, which other code may also call directly with any presenter.
 */
package com.dormelin.weeye.view.activity.user;

import com.dormelin.weeye.presenter.RegionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionActivity_MembersInjector implements MembersInjector<RegionActivity> {
  private final Provider<RegionPresenter> presenterProvider;

  public RegionActivity_MembersInjector(Provider<RegionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegionActivity> create(
      Provider<RegionPresenter> presenterProvider) {
    return new RegionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegionActivity instance, RegionPresenter presenter) {
    instance.presenter = presenter;
  }
}
