/*
 * Dagger factory for VoiceBellSettingPresenter: get() takes a view from the provider on each call
 * and builds a new presenter with it, while the static create wraps a provider and newInstance
 * calls the constructor directly.
 */
package com.dormelin.weeye.presenter.setting.voicebell;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceBellSettingPresenter_Factory
    implements Factory<VoiceBellSettingPresenter> {
  private final Provider<VoiceBellSettingContract.View> viewProvider;

  public VoiceBellSettingPresenter_Factory(
      Provider<VoiceBellSettingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VoiceBellSettingPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static VoiceBellSettingPresenter_Factory create(
      Provider<VoiceBellSettingContract.View> viewProvider) {
    return new VoiceBellSettingPresenter_Factory(viewProvider);
  }

  public static VoiceBellSettingPresenter newInstance(VoiceBellSettingContract.View view) {
    return new VoiceBellSettingPresenter(view);
  }
}
