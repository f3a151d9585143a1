/*
 * Supplies LightSchedulePresenter instances for dependency injection: get() asks the held Provider
 * for a view on every call and builds a new presenter around it. newInstance does the same from a
 * view passed in directly, and create only wraps the provider in a factory.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightSchedulePresenter_Factory implements Factory<LightSchedulePresenter> {
  private final Provider<LightScheduleContract.View> viewProvider;

  public LightSchedulePresenter_Factory(Provider<LightScheduleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LightSchedulePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static LightSchedulePresenter_Factory create(
      Provider<LightScheduleContract.View> viewProvider) {
    return new LightSchedulePresenter_Factory(viewProvider);
  }

  public static LightSchedulePresenter newInstance(LightScheduleContract.View view) {
    return new LightSchedulePresenter(view);
  }
}
