/*
 * Dagger factory for ChimeSnoozeContract.View; get() delegates to the static provideView, which
 * checks the module's view with Preconditions.checkNotNullFromProvides and throws
 * NullPointerException on null.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeSnoozeModule_ProvideViewFactory
    implements Factory<ChimeSnoozeContract.View> {
  private final ChimeSnoozeModule module;

  public ChimeSnoozeModule_ProvideViewFactory(ChimeSnoozeModule module) {
    this.module = module;
  }

  @Override
  public ChimeSnoozeContract.View get() {
    return provideView(module);
  }

  /**
   * Wraps the module in a new factory; the view is only read later, in get().
   */
  public static ChimeSnoozeModule_ProvideViewFactory create(ChimeSnoozeModule module) {
    return new ChimeSnoozeModule_ProvideViewFactory(module);
  }

  public static ChimeSnoozeContract.View provideView(ChimeSnoozeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
