/*
 * Dagger factory for ChimeSDManageContract.BaseInfo.View; get() forwards to the static
 * provideView, which reads the module's view and passes it through
 * Preconditions.checkNotNullFromProvides so a null view throws NullPointerException.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSDManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeSDBaseinfoModule_ProvideViewFactory
    implements Factory<ChimeSDManageContract.BaseInfo.View> {
  private final ChimeSDBaseinfoModule module;

  public ChimeSDBaseinfoModule_ProvideViewFactory(ChimeSDBaseinfoModule module) {
    this.module = module;
  }

  @Override
  public ChimeSDManageContract.BaseInfo.View get() {
    return provideView(module);
  }

  /**
   * Creates a new factory per call; the module, and so the view, is shared between them.
   */
  public static ChimeSDBaseinfoModule_ProvideViewFactory create(ChimeSDBaseinfoModule module) {
    return new ChimeSDBaseinfoModule_ProvideViewFactory(module);
  }

  public static ChimeSDManageContract.BaseInfo.View provideView(ChimeSDBaseinfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
