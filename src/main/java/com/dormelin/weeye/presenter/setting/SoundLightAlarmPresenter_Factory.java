/*
 * Dagger factory for SoundLightAlarmPresenter. Each get() call pulls a view from the provider and
 * builds a new presenter through the injected constructor. create wraps a provider, and
 * newInstance builds a presenter directly from a view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundLightAlarmPresenter_Factory implements Factory<SoundLightAlarmPresenter> {
  private final Provider<SoundLightAlarmContract.View> viewProvider;

  public SoundLightAlarmPresenter_Factory(Provider<SoundLightAlarmContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SoundLightAlarmPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static SoundLightAlarmPresenter_Factory create(
      Provider<SoundLightAlarmContract.View> viewProvider) {
    return new SoundLightAlarmPresenter_Factory(viewProvider);
  }

  public static SoundLightAlarmPresenter newInstance(SoundLightAlarmContract.View view) {
    return new SoundLightAlarmPresenter(view);
  }
}
