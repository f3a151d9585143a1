/*
 * Fills CameraSettingNewActivity's presenter field with a CameraSettingPresenter, the same
 * presenter type that CameraSettingActivity uses. Each injectMembers call takes one instance from
 * the provider. injectPresenter writes it into the activity's package-visible field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingNewActivity_MembersInjector implements MembersInjector<CameraSettingNewActivity> {
  private final Provider<CameraSettingPresenter> presenterProvider;

  public CameraSettingNewActivity_MembersInjector(Provider<CameraSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSettingNewActivity> create(
      Provider<CameraSettingPresenter> presenterProvider) {
    return new CameraSettingNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraSettingNewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraSettingNewActivity instance,
      CameraSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
