/*
 * Dagger factory for VoiceBellSettingContract.View: get() forwards to the static provideView,
 * which asks the module for its view and runs Preconditions.checkNotNullFromProvides, so a module
 * holding null throws NullPointerException.
 */
package com.dormelin.weeye.di.modules.setting.voicebell;

import com.dormelin.weeye.presenter.setting.voicebell.VoiceBellSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceBellSettingModule_ProvideViewFactory
    implements Factory<VoiceBellSettingContract.View> {
  private final VoiceBellSettingModule module;

  public VoiceBellSettingModule_ProvideViewFactory(VoiceBellSettingModule module) {
    this.module = module;
  }

  @Override
  public VoiceBellSettingContract.View get() {
    return provideView(module);
  }

  public static VoiceBellSettingModule_ProvideViewFactory create(VoiceBellSettingModule module) {
    return new VoiceBellSettingModule_ProvideViewFactory(module);
  }

  /**
   * Static so the view can be fetched and null-checked from a module without building a factory.
   */
  public static VoiceBellSettingContract.View provideView(VoiceBellSettingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
