/*
 * Dagger factory that builds a FaceManagePresenter, taking a fresh view from the provider on each
 * get call.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceManagePresenter_Factory implements Factory<FaceManagePresenter> {
  private final Provider<FaceManageContract.View> viewProvider;

  public FaceManagePresenter_Factory(Provider<FaceManageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FaceManagePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static FaceManagePresenter_Factory create(Provider<FaceManageContract.View> viewProvider) {
    return new FaceManagePresenter_Factory(viewProvider);
  }

  /**
   * Used by get and usable directly when a view instance is already at hand.
   */
  public static FaceManagePresenter newInstance(FaceManageContract.View view) {
    return new FaceManagePresenter(view);
  }
}
