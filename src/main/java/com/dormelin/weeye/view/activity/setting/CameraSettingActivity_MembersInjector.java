/*
 * Fills CameraSettingActivity's presenter field with a CameraSettingPresenter. Each injectMembers
 * call takes one instance from the provider. injectPresenter assigns it straight to the
 * package-visible field of the activity.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingActivity_MembersInjector implements MembersInjector<CameraSettingActivity> {
  private final Provider<CameraSettingPresenter> presenterProvider;

  public CameraSettingActivity_MembersInjector(Provider<CameraSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSettingActivity> create(
      Provider<CameraSettingPresenter> presenterProvider) {
    return new CameraSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraSettingActivity instance,
      CameraSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
