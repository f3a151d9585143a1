/*
 * Dagger factory for ChimeSDManageContract.Record.View: get() calls the static provideView, which
 * takes the module's view and checks it with Preconditions.checkNotNullFromProvides, throwing
 * NullPointerException if it is null.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSDManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeSDRecordModule_ProvideViewFactory
    implements Factory<ChimeSDManageContract.Record.View> {
  private final ChimeSDRecordModule module;

  public ChimeSDRecordModule_ProvideViewFactory(ChimeSDRecordModule module) {
    this.module = module;
  }

  @Override
  public ChimeSDManageContract.Record.View get() {
    return provideView(module);
  }

  public static ChimeSDRecordModule_ProvideViewFactory create(ChimeSDRecordModule module) {
    return new ChimeSDRecordModule_ProvideViewFactory(module);
  }

  /**
   * Static form lets callers obtain the checked view from a module without building a factory.
   */
  public static ChimeSDManageContract.Record.View provideView(ChimeSDRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
