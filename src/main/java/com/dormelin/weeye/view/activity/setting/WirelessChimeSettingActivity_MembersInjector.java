/*
 * Puts a WirelessChimeSettingPresenter into an activity's presenter field. injectMembers takes one
 * value from the provider on each call and passes it to the static injectPresenter, which writes
 * the field directly, so that field cannot be private.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.WirelessChimeSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WirelessChimeSettingActivity_MembersInjector implements MembersInjector<WirelessChimeSettingActivity> {
  private final Provider<WirelessChimeSettingPresenter> presenterProvider;

  public WirelessChimeSettingActivity_MembersInjector(
      Provider<WirelessChimeSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WirelessChimeSettingActivity> create(
      Provider<WirelessChimeSettingPresenter> presenterProvider) {
    return new WirelessChimeSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WirelessChimeSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WirelessChimeSettingActivity instance,
      WirelessChimeSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
