/*
 * Supplies BellVolumeContract.View to Dagger by asking the wrapped BellVolumeModule on every get
 * call; create and the constructor only store the module, with no caching.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BellVolumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BellVolumeModule_ProvideViewFactory
    implements Factory<BellVolumeContract.View> {
  private final BellVolumeModule module;

  public BellVolumeModule_ProvideViewFactory(BellVolumeModule module) {
    this.module = module;
  }

  @Override
  public BellVolumeContract.View get() {
    return provideView(module);
  }

  public static BellVolumeModule_ProvideViewFactory create(BellVolumeModule module) {
    return new BellVolumeModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static BellVolumeContract.View provideView(BellVolumeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
