/*
 * Dagger Factory for SleepModePresenter: get() pulls a view from the provider and builds a new
 * presenter each time, and newInstance builds one from a given view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepModePresenter_Factory implements Factory<SleepModePresenter> {
  private final Provider<SleepModeContract.View> viewProvider;

  public SleepModePresenter_Factory(Provider<SleepModeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SleepModePresenter get() {
    // Each call creates a fresh presenter; nothing is cached.
    return newInstance(viewProvider.get());
  }

  public static SleepModePresenter_Factory create(Provider<SleepModeContract.View> viewProvider) {
    return new SleepModePresenter_Factory(viewProvider);
  }

  public static SleepModePresenter newInstance(SleepModeContract.View view) {
    return new SleepModePresenter(view);
  }
}
