/*
 * Lets Dagger get PlaybackSettingContract.View from a PlaybackSettingModule. The instance method
 * get passes to the static provideView, which reads the module's stored view and refuses a null
 * result.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PlaybackSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackSettingModule_ProvideViewFactory
    implements Factory<PlaybackSettingContract.View> {
  private final PlaybackSettingModule module;

  public PlaybackSettingModule_ProvideViewFactory(PlaybackSettingModule module) {
    this.module = module;
  }

  @Override
  public PlaybackSettingContract.View get() {
    return provideView(module);
  }

  public static PlaybackSettingModule_ProvideViewFactory create(PlaybackSettingModule module) {
    return new PlaybackSettingModule_ProvideViewFactory(module);
  }

  public static PlaybackSettingContract.View provideView(PlaybackSettingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module holds null, so a null
    // view fails here rather than when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
