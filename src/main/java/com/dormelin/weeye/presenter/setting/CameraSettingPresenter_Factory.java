/*
 * Dagger factory for CameraSettingPresenter; get takes a view from the provider and builds a new
 * presenter on every call.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSettingPresenter_Factory implements Factory<CameraSettingPresenter> {
  private final Provider<CameraSettingContract.View> viewProvider;

  public CameraSettingPresenter_Factory(Provider<CameraSettingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CameraSettingPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static CameraSettingPresenter_Factory create(
      Provider<CameraSettingContract.View> viewProvider) {
    return new CameraSettingPresenter_Factory(viewProvider);
  }

  /**
   * Static path for building the presenter directly from a view.
   */
  public static CameraSettingPresenter newInstance(CameraSettingContract.View view) {
    return new CameraSettingPresenter(view);
  }
}
