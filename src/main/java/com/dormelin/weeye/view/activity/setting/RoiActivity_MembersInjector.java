/*
 * Dagger members injector that fills RoiActivity's presenter field from a SingleVideoPlayPresenter
 * provider. injectMembers takes one presenter from the provider on each call and hands it to the
 * static injectPresenter, which can also be called directly with a presenter already in hand.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoiActivity_MembersInjector implements MembersInjector<RoiActivity> {
  private final Provider<SingleVideoPlayPresenter> presenterProvider;

  public RoiActivity_MembersInjector(Provider<SingleVideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoiActivity> create(
      Provider<SingleVideoPlayPresenter> presenterProvider) {
    return new RoiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RoiActivity instance, SingleVideoPlayPresenter presenter) {
    instance.presenter = presenter;
  }
}
