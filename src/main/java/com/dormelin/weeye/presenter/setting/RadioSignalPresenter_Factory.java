package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory for RadioSignalPresenter: every get() pulls a view from the Provider and
 * returns a new presenter. create wraps a Provider, and newInstance constructs one from a view.
 */
public final class RadioSignalPresenter_Factory implements Factory<RadioSignalPresenter> {
  private final Provider<RadioSignalContract.View> viewProvider;

  public RadioSignalPresenter_Factory(Provider<RadioSignalContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RadioSignalPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static RadioSignalPresenter_Factory create(
      Provider<RadioSignalContract.View> viewProvider) {
    return new RadioSignalPresenter_Factory(viewProvider);
  }

  public static RadioSignalPresenter newInstance(RadioSignalContract.View view) {
    return new RadioSignalPresenter(view);
  }
}
