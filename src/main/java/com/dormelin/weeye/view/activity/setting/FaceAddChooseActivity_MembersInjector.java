/*
 * Fills the presenter field of a FaceAddChooseActivity from a Dagger Provider: create wraps the
 * provider, and injectMembers fetches one presenter per call and passes it to injectPresenter,
 * which assigns it to the field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.FaceAddChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceAddChooseActivity_MembersInjector implements MembersInjector<FaceAddChooseActivity> {
  private final Provider<FaceAddChoosePresenter> presenterProvider;

  public FaceAddChooseActivity_MembersInjector(Provider<FaceAddChoosePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceAddChooseActivity> create(
      Provider<FaceAddChoosePresenter> presenterProvider) {
    return new FaceAddChooseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceAddChooseActivity instance) {
    // A new get() call is made for each injection, so the provider's scope decides whether
    // instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FaceAddChooseActivity instance,
      FaceAddChoosePresenter presenter) {
    // This writes the field directly, so presenter must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
