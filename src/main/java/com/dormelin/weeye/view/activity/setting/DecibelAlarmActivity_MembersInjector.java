/*
 * Sets DecibelAlarmActivity's presenter field from a Provider. create wraps the provider, and each
 * injectMembers call passes the provider's get() result to injectPresenter. injectPresenter
 * assigns the field directly, so the field has to stay reachable from this package.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DecibelAlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecibelAlarmActivity_MembersInjector implements MembersInjector<DecibelAlarmActivity> {
  private final Provider<DecibelAlarmPresenter> presenterProvider;

  public DecibelAlarmActivity_MembersInjector(Provider<DecibelAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DecibelAlarmActivity> create(
      Provider<DecibelAlarmPresenter> presenterProvider) {
    return new DecibelAlarmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DecibelAlarmActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DecibelAlarmActivity instance,
      DecibelAlarmPresenter presenter) {
    instance.presenter = presenter;
  }
}
