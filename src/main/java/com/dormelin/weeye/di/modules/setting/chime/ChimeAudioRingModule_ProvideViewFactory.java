/*
 * Dagger factory for ChimeAudioContract.Ringtone.View: get() and the static provideView both end
 * in the module's provideView, checked by Preconditions.checkNotNullFromProvides, so a null view
 * from the module throws NullPointerException instead of being injected.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeAudioRingModule_ProvideViewFactory
    implements Factory<ChimeAudioContract.Ringtone.View> {
  private final ChimeAudioRingModule module;

  public ChimeAudioRingModule_ProvideViewFactory(ChimeAudioRingModule module) {
    this.module = module;
  }

  @Override
  public ChimeAudioContract.Ringtone.View get() {
    return provideView(module);
  }

  /**
   * Builds a fresh factory around the given module; nothing is cached here.
   */
  public static ChimeAudioRingModule_ProvideViewFactory create(ChimeAudioRingModule module) {
    return new ChimeAudioRingModule_ProvideViewFactory(module);
  }

  public static ChimeAudioContract.Ringtone.View provideView(ChimeAudioRingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
