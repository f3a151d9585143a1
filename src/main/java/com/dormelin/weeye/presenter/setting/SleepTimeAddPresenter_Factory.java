/*
 * Builds SleepTimeAddPresenter instances for dependency injection. create wraps a provider of the
 * view, and each get() asks that provider for a view and passes it to newInstance, so every call
 * yields a new presenter.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepTimeAddPresenter_Factory implements Factory<SleepTimeAddPresenter> {
  private final Provider<SleepTimeAddContract.View> viewProvider;

  public SleepTimeAddPresenter_Factory(Provider<SleepTimeAddContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SleepTimeAddPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static SleepTimeAddPresenter_Factory create(
      Provider<SleepTimeAddContract.View> viewProvider) {
    return new SleepTimeAddPresenter_Factory(viewProvider);
  }

  public static SleepTimeAddPresenter newInstance(SleepTimeAddContract.View view) {
    return new SleepTimeAddPresenter(view);
  }
}
