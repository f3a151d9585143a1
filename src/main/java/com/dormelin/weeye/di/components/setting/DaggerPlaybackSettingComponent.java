/*
 * Hands a PlaybackSettingActivity its PlaybackSettingPresenter. The call order is builder(), then
 * playbackSettingModule(...), then build(), then inject(...). The component stores the module. For
 * every injection it asks the module for the view, wraps the view in a new presenter, and has the
 * activity's members injector set that presenter.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PlaybackSettingModule;
import com.dormelin.weeye.di.modules.setting.PlaybackSettingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.PlaybackSettingPresenter;
import com.dormelin.weeye.view.activity.setting.PlaybackSettingActivity;
import com.dormelin.weeye.view.activity.setting.PlaybackSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPlaybackSettingComponent implements PlaybackSettingComponent {
  /**
   * This module is final and is the only state carried from build() into each injection.
   */
  private final PlaybackSettingModule playbackSettingModule;

  private DaggerPlaybackSettingComponent(PlaybackSettingModule playbackSettingModuleParam) {
    this.playbackSettingModule = playbackSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PlaybackSettingPresenter playbackSettingPresenter() {
    // Nothing is cached here: every call constructs a separate presenter, so re-injecting an
    // activity replaces its previous one.
    return new PlaybackSettingPresenter(PlaybackSettingModule_ProvideViewFactory.provideView(playbackSettingModule));
  }

  @Override
  public void inject(PlaybackSettingActivity playbackSettingActivity) {
    // Returns nothing to the caller; the activity is updated in place.
    injectPlaybackSettingActivity(playbackSettingActivity);
  }

  private PlaybackSettingActivity injectPlaybackSettingActivity(PlaybackSettingActivity instance) {
    PlaybackSettingActivity_MembersInjector.injectPresenter(instance, playbackSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private PlaybackSettingModule playbackSettingModule;

    private Builder() {
    }

    public Builder playbackSettingModule(PlaybackSettingModule playbackSettingModule) {
      // A null module throws a NullPointerException here instead of failing later during
      // injection; calling again overwrites it.
      this.playbackSettingModule = Preconditions.checkNotNull(playbackSettingModule);
      return this;
    }

    public PlaybackSettingComponent build() {
      // Throws if the module is missing.
      Preconditions.checkBuilderRequirement(playbackSettingModule, PlaybackSettingModule.class);
      return new DaggerPlaybackSettingComponent(playbackSettingModule);
    }
  }
}
