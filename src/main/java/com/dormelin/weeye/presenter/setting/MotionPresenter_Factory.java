/*
 * Supplies MotionPresenter instances to Dagger. get fetches a view from the provider on every call
 * and passes it to the injected constructor, so each call returns a new presenter.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotionPresenter_Factory implements Factory<MotionPresenter> {
  private final Provider<MotionContract.View> viewProvider;

  public MotionPresenter_Factory(Provider<MotionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MotionPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static MotionPresenter_Factory create(Provider<MotionContract.View> viewProvider) {
    return new MotionPresenter_Factory(viewProvider);
  }

  public static MotionPresenter newInstance(MotionContract.View view) {
    return new MotionPresenter(view);
  }
}
