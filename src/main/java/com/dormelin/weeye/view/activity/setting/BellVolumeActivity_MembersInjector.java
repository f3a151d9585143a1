/*
 * Fills BellVolumeActivity's presenter field. Each injectMembers call takes one presenter from the
 * provider and hands it to injectPresenter. injectPresenter writes the package-visible field
 * directly, which is why it sits in the activity's package.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BellVolumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellVolumeActivity_MembersInjector implements MembersInjector<BellVolumeActivity> {
  private final Provider<BellVolumePresenter> presenterProvider;

  public BellVolumeActivity_MembersInjector(Provider<BellVolumePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BellVolumeActivity> create(
      Provider<BellVolumePresenter> presenterProvider) {
    return new BellVolumeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BellVolumeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can supply a presenter without going through the provider.
   */
  public static void injectPresenter(BellVolumeActivity instance, BellVolumePresenter presenter) {
    instance.presenter = presenter;
  }
}
