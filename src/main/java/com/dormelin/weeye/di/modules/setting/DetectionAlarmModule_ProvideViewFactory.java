/*
 * Supplies DetectionAlarmContract.View to Dagger by asking the wrapped DetectionAlarmModule on
 * every get call; create and the constructor only store the module, and nothing is cached between
 * calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DetectionAlarmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetectionAlarmModule_ProvideViewFactory
    implements Factory<DetectionAlarmContract.View> {
  private final DetectionAlarmModule module;

  public DetectionAlarmModule_ProvideViewFactory(DetectionAlarmModule module) {
    this.module = module;
  }

  @Override
  public DetectionAlarmContract.View get() {
    return provideView(module);
  }

  public static DetectionAlarmModule_ProvideViewFactory create(DetectionAlarmModule module) {
    return new DetectionAlarmModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DetectionAlarmContract.View provideView(DetectionAlarmModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
