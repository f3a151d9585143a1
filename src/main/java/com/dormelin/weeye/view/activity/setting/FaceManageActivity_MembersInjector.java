/*
 * Fills the presenter field of a FaceManageActivity from a Dagger Provider: create wraps the
 * provider, and injectMembers fetches one presenter per call and passes it to injectPresenter,
 * which assigns the field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.FaceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceManageActivity_MembersInjector implements MembersInjector<FaceManageActivity> {
  private final Provider<FaceManagePresenter> presenterProvider;

  public FaceManageActivity_MembersInjector(Provider<FaceManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceManageActivity> create(
      Provider<FaceManagePresenter> presenterProvider) {
    return new FaceManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceManageActivity instance) {
    // A new get() call is made for each injection, so the provider's scope decides sharing.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FaceManageActivity instance,
      FaceManagePresenter presenter) {
    // A direct field write, so presenter must stay non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
