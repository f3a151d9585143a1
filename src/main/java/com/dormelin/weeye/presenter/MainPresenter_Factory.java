/*
 * Supplies MainPresenter instances for Dagger, fetching a MainContract.View from its Provider and
 * passing it to the MainPresenter constructor.
 */
package com.dormelin.weeye.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_Factory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    // Each get call builds a fresh MainPresenter; nothing is cached here.
    return newInstance(viewProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainContract.View> viewProvider) {
    return new MainPresenter_Factory(viewProvider);
  }

  public static MainPresenter newInstance(MainContract.View view) {
    return new MainPresenter(view);
  }
}
