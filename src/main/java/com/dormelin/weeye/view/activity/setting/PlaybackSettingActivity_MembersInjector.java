/*
 * Fills the presenter field of a PlaybackSettingActivity: the Provider given to the constructor or
 * create is asked for one presenter on each injectMembers call, and injectPresenter assigns it
 * straight to the field, which therefore cannot be private.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.PlaybackSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackSettingActivity_MembersInjector
    implements MembersInjector<PlaybackSettingActivity> {
  private final Provider<PlaybackSettingPresenter> presenterProvider;

  public PlaybackSettingActivity_MembersInjector(
      Provider<PlaybackSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlaybackSettingActivity> create(
      Provider<PlaybackSettingPresenter> presenterProvider) {
    return new PlaybackSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlaybackSettingActivity instance) {
    // Each call asks the Provider again, so injecting twice may replace the presenter, depending
    // on what the Provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PlaybackSettingActivity instance, PlaybackSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
