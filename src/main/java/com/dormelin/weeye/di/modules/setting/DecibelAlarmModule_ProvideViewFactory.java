/*
 * Supplies DecibelAlarmContract.View to Dagger by asking the wrapped DecibelAlarmModule on every
 * get call; create and the constructor only store the module, and nothing is cached between calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DecibelAlarmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecibelAlarmModule_ProvideViewFactory
    implements Factory<DecibelAlarmContract.View> {
  private final DecibelAlarmModule module;

  public DecibelAlarmModule_ProvideViewFactory(DecibelAlarmModule module) {
    this.module = module;
  }

  @Override
  public DecibelAlarmContract.View get() {
    return provideView(module);
  }

  public static DecibelAlarmModule_ProvideViewFactory create(DecibelAlarmModule module) {
    return new DecibelAlarmModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DecibelAlarmContract.View provideView(DecibelAlarmModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
