/*
 * Dagger members injector that sets the presenter field of VoiceBellSettingActivity from a
 * Provider. injectMembers asks the provider for a presenter on each call and passes it to
 * injectPresenter. injectPresenter writes the public field directly, so that field cannot be
 * private.
 */
package com.dormelin.weeye.view.activity.setting.voicebell;

import com.dormelin.weeye.presenter.setting.voicebell.VoiceBellSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceBellSettingActivity_MembersInjector implements MembersInjector<VoiceBellSettingActivity> {
  private final Provider<VoiceBellSettingPresenter> presenterProvider;

  public VoiceBellSettingActivity_MembersInjector(
      Provider<VoiceBellSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoiceBellSettingActivity> create(
      Provider<VoiceBellSettingPresenter> presenterProvider) {
    return new VoiceBellSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoiceBellSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VoiceBellSettingActivity instance,
      VoiceBellSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
