/*
 * Supplies DetectionAlarmPresenter instances to Dagger. Each get() asks the provider for a view
 * and builds a new presenter, so no two calls share one.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectionAlarmPresenter_Factory implements Factory<DetectionAlarmPresenter> {
  private final Provider<DetectionAlarmContract.View> viewProvider;

  public DetectionAlarmPresenter_Factory(Provider<DetectionAlarmContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DetectionAlarmPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static DetectionAlarmPresenter_Factory create(
      Provider<DetectionAlarmContract.View> viewProvider) {
    return new DetectionAlarmPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter straight from a given view, without going through a provider.
   */
  public static DetectionAlarmPresenter newInstance(DetectionAlarmContract.View view) {
    return new DetectionAlarmPresenter(view);
  }
}
