/*
 * Sets DetectionAlarmActivity's presenter field from a Provider. create wraps the provider, and
 * each injectMembers call passes the provider's current get() result to injectPresenter.
 * injectPresenter writes the field directly, so that field must stay reachable from this package.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DetectionAlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectionAlarmActivity_MembersInjector implements MembersInjector<DetectionAlarmActivity> {
  private final Provider<DetectionAlarmPresenter> presenterProvider;

  public DetectionAlarmActivity_MembersInjector(Provider<DetectionAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetectionAlarmActivity> create(
      Provider<DetectionAlarmPresenter> presenterProvider) {
    return new DetectionAlarmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetectionAlarmActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DetectionAlarmActivity instance,
      DetectionAlarmPresenter presenter) {
    instance.presenter = presenter;
  }
}
