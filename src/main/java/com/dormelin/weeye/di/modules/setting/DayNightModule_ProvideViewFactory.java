/*
 * Supplies DayNightContract.View to Dagger by asking the wrapped DayNightModule on every get call;
 * create and the constructor only store the module, with no caching.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DayNightContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayNightModule_ProvideViewFactory
    implements Factory<DayNightContract.View> {
  private final DayNightModule module;

  public DayNightModule_ProvideViewFactory(DayNightModule module) {
    this.module = module;
  }

  @Override
  public DayNightContract.View get() {
    return provideView(module);
  }

  public static DayNightModule_ProvideViewFactory create(DayNightModule module) {
    return new DayNightModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DayNightContract.View provideView(DayNightModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
