package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new presenter from the view the provider supplies at that
 * moment.
 */
public final class ChimeAudioAlertPresenter_Factory implements Factory<ChimeAudioAlertPresenter> {
  private final Provider<ChimeAudioContract.Alert.View> viewProvider;

  public ChimeAudioAlertPresenter_Factory(Provider<ChimeAudioContract.Alert.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChimeAudioAlertPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ChimeAudioAlertPresenter_Factory create(
          Provider<ChimeAudioContract.Alert.View> viewProvider) {
    return new ChimeAudioAlertPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter directly from a given view, without going through the provider.
   */
  public static ChimeAudioAlertPresenter newInstance(ChimeAudioContract.Alert.View view) {
    return new ChimeAudioAlertPresenter(view);
  }
}
