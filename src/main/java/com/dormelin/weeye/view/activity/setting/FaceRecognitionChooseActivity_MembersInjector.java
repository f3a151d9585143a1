/*
 * Sets the activity's presenter field, taking a new value from the held provider on each
 * injectMembers call.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.FaceRecognitionChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceRecognitionChooseActivity_MembersInjector implements MembersInjector<FaceRecognitionChooseActivity> {
  private final Provider<FaceRecognitionChoosePresenter> presenterProvider;

  public FaceRecognitionChooseActivity_MembersInjector(
      Provider<FaceRecognitionChoosePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceRecognitionChooseActivity> create(
      Provider<FaceRecognitionChoosePresenter> presenterProvider) {
    return new FaceRecognitionChooseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceRecognitionChooseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * activity's package; a presenter obtained elsewhere can also be passed in.
   */
  public static void injectPresenter(FaceRecognitionChooseActivity instance,
      FaceRecognitionChoosePresenter presenter) {
    instance.presenter = presenter;
  }
}
