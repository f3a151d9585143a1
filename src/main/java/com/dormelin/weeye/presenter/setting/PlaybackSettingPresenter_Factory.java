/*
 * A Dagger Factory for PlaybackSettingPresenter: each get() asks the view Provider for a view and
 * builds a new presenter, so every call yields a separate instance. create wraps a Provider, and
 * newInstance builds a presenter straight from a view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackSettingPresenter_Factory implements Factory<PlaybackSettingPresenter> {
  private final Provider<PlaybackSettingContract.View> viewProvider;

  public PlaybackSettingPresenter_Factory(Provider<PlaybackSettingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaybackSettingPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static PlaybackSettingPresenter_Factory create(
      Provider<PlaybackSettingContract.View> viewProvider) {
    return new PlaybackSettingPresenter_Factory(viewProvider);
  }

  public static PlaybackSettingPresenter newInstance(PlaybackSettingContract.View view) {
    return new PlaybackSettingPresenter(view);
  }
}
