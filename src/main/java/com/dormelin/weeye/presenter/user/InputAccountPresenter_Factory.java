/*
 * Dagger factory for InputAccountPresenter: get() asks the provider for a view every time and
 * wraps it in a new presenter, while create and newInstance are static routes to the factory and
 * the presenter.
 */
package com.dormelin.weeye.presenter.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputAccountPresenter_Factory implements Factory<InputAccountPresenter> {
  private final Provider<InputAccountContract.View> viewProvider;

  public InputAccountPresenter_Factory(Provider<InputAccountContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public InputAccountPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static InputAccountPresenter_Factory create(
      Provider<InputAccountContract.View> viewProvider) {
    return new InputAccountPresenter_Factory(viewProvider);
  }

  public static InputAccountPresenter newInstance(InputAccountContract.View view) {
    return new InputAccountPresenter(view);
  }
}
