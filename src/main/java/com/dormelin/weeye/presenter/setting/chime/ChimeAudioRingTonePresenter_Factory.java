/*
 * Dagger factory for ChimeAudioRingTonePresenter. get takes a view from the provider on every call
 * and builds a fresh presenter through newInstance, so no instance is kept. create wraps a
 * provider in a new factory, and newInstance builds a presenter from a view passed directly.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeAudioRingTonePresenter_Factory implements Factory<ChimeAudioRingTonePresenter> {
  private final Provider<ChimeAudioContract.Ringtone.View> viewProvider;

  public ChimeAudioRingTonePresenter_Factory(Provider<ChimeAudioContract.Ringtone.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChimeAudioRingTonePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ChimeAudioRingTonePresenter_Factory create(
          Provider<ChimeAudioContract.Ringtone.View> viewProvider) {
    return new ChimeAudioRingTonePresenter_Factory(viewProvider);
  }

  public static ChimeAudioRingTonePresenter newInstance(ChimeAudioContract.Ringtone.View view) {
    return new ChimeAudioRingTonePresenter(view);
  }
}
