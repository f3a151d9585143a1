/*
 * Dagger factory for ChimeVersionContract.View: get() calls the static provideView, which reads
 * the module's view through Preconditions.checkNotNullFromProvides, so a null view throws
 * NullPointerException.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeVersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeVersionModule_ProvideViewFactory
    implements Factory<ChimeVersionContract.View> {
  private final ChimeVersionModule module;

  public ChimeVersionModule_ProvideViewFactory(ChimeVersionModule module) {
    this.module = module;
  }

  @Override
  public ChimeVersionContract.View get() {
    return provideView(module);
  }

  public static ChimeVersionModule_ProvideViewFactory create(ChimeVersionModule module) {
    return new ChimeVersionModule_ProvideViewFactory(module);
  }

  /**
   * Callable with just a module; it returns the module's single stored view after the null check.
   */
  public static ChimeVersionContract.View provideView(ChimeVersionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
