/*
 * Dagger factory that builds a SleepTimeListPresenter from the view supplied by a Provider. get
 * fetches a view and makes a new presenter on every call; create and newInstance are the static
 * entry points.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepTimeListPresenter_Factory implements Factory<SleepTimeListPresenter> {
  private final Provider<SleepTimeListContract.View> viewProvider;

  public SleepTimeListPresenter_Factory(Provider<SleepTimeListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SleepTimeListPresenter get() {
    // The provider is asked for a view on every get, not once.
    return newInstance(viewProvider.get());
  }

  public static SleepTimeListPresenter_Factory create(
      Provider<SleepTimeListContract.View> viewProvider) {
    return new SleepTimeListPresenter_Factory(viewProvider);
  }

  public static SleepTimeListPresenter newInstance(SleepTimeListContract.View view) {
    return new SleepTimeListPresenter(view);
  }
}
