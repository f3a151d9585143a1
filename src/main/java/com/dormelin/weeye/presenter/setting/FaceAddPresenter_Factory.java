/*
 * Dagger factory for FaceAddPresenter: get() takes a view from the provider on each call and
 * passes it to the constructor, so every get() returns a new presenter.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceAddPresenter_Factory implements Factory<FaceAddPresenter> {
  private final Provider<FaceAddContract.View> viewProvider;

  public FaceAddPresenter_Factory(Provider<FaceAddContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FaceAddPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static FaceAddPresenter_Factory create(Provider<FaceAddContract.View> viewProvider) {
    return new FaceAddPresenter_Factory(viewProvider);
  }

  /**
   * Builds directly from a given view without going through the provider.
   */
  public static FaceAddPresenter newInstance(FaceAddContract.View view) {
    return new FaceAddPresenter(view);
  }
}
