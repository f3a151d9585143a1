/*
 * A Dagger Factory for PowerManagerPresenter: get() fetches a view from the Provider and
 * constructs a fresh presenter each time. create wraps a Provider, and newInstance builds one
 * directly from a given view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerManagerPresenter_Factory implements Factory<PowerManagerPresenter> {
  private final Provider<PowerManagerContract.View> viewProvider;

  public PowerManagerPresenter_Factory(Provider<PowerManagerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PowerManagerPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static PowerManagerPresenter_Factory create(
      Provider<PowerManagerContract.View> viewProvider) {
    return new PowerManagerPresenter_Factory(viewProvider);
  }

  public static PowerManagerPresenter newInstance(PowerManagerContract.View view) {
    return new PowerManagerPresenter(view);
  }
}
