/*
 * Supplies BatteryLockContract.View to Dagger by asking the wrapped BatteryLockModule on every get
 * call; create and the constructor only store the module, with no caching.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BatteryLockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryLockModule_ProvideViewFactory
    implements Factory<BatteryLockContract.View> {
  private final BatteryLockModule module;

  public BatteryLockModule_ProvideViewFactory(BatteryLockModule module) {
    this.module = module;
  }

  @Override
  public BatteryLockContract.View get() {
    return provideView(module);
  }

  public static BatteryLockModule_ProvideViewFactory create(BatteryLockModule module) {
    return new BatteryLockModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static BatteryLockContract.View provideView(BatteryLockModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
