/*
 * Dagger factory for ChimeAudioContract.Alert.View whose get() forwards to the static provideView;
 * that method reads the module's view and runs it through Preconditions.checkNotNullFromProvides,
 * which throws NullPointerException if the module holds null.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeAudioAlertModule_ProvideViewFactory
    implements Factory<ChimeAudioContract.Alert.View> {
  private final ChimeAudioAlertModule module;

  public ChimeAudioAlertModule_ProvideViewFactory(ChimeAudioAlertModule module) {
    this.module = module;
  }

  @Override
  public ChimeAudioContract.Alert.View get() {
    return provideView(module);
  }

  public static ChimeAudioAlertModule_ProvideViewFactory create(ChimeAudioAlertModule module) {
    return new ChimeAudioAlertModule_ProvideViewFactory(module);
  }

  /**
   * Static, so a caller with only the module gets the checked view without a factory.
   */
  public static ChimeAudioContract.Alert.View provideView(ChimeAudioAlertModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
