/*
 * Dagger factory for the face-recognition presenter: it keeps a provider for the view, and each
 * get() asks that provider for a view and builds a new presenter through newInstance, which
 * callers can also use directly with a view they already have.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceRecognitionChoosePresenter_Factory implements Factory<FaceRecognitionChoosePresenter> {
  private final Provider<FaceRecognitionChooseContract.View> viewProvider;

  public FaceRecognitionChoosePresenter_Factory(
      Provider<FaceRecognitionChooseContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FaceRecognitionChoosePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static FaceRecognitionChoosePresenter_Factory create(
      Provider<FaceRecognitionChooseContract.View> viewProvider) {
    return new FaceRecognitionChoosePresenter_Factory(viewProvider);
  }

  public static FaceRecognitionChoosePresenter newInstance(FaceRecognitionChooseContract.View view) {
    return new FaceRecognitionChoosePresenter(view);
  }
}
