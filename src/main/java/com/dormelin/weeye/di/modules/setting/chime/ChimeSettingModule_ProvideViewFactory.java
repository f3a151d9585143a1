/*
 * Dagger factory for ChimeSettingContract.View: get() goes through the static provideView to the
 * module's provideView, and Preconditions.checkNotNullFromProvides turns a null view into a
 * NullPointerException.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeSettingModule_ProvideViewFactory
    implements Factory<ChimeSettingContract.View> {
  private final ChimeSettingModule module;

  public ChimeSettingModule_ProvideViewFactory(ChimeSettingModule module) {
    this.module = module;
  }

  @Override
  public ChimeSettingContract.View get() {
    // The module returns its stored view, so every get() yields the same object.
    return provideView(module);
  }

  public static ChimeSettingModule_ProvideViewFactory create(ChimeSettingModule module) {
    return new ChimeSettingModule_ProvideViewFactory(module);
  }

  public static ChimeSettingContract.View provideView(ChimeSettingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
