/*
 * Dagger members injector that puts a FaceAddPresenter into FaceAddActivity's presenter field.
 * Each injectMembers call takes a presenter from the provider, and the static injectPresenter
 * assigns it directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.FaceAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceAddActivity_MembersInjector implements MembersInjector<FaceAddActivity> {
  private final Provider<FaceAddPresenter> presenterProvider;

  public FaceAddActivity_MembersInjector(Provider<FaceAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceAddActivity> create(
      Provider<FaceAddPresenter> presenterProvider) {
    return new FaceAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceAddActivity instance) {
    // Asks the provider once per injection; whether that gives a new presenter depends on how the
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FaceAddActivity instance, FaceAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
