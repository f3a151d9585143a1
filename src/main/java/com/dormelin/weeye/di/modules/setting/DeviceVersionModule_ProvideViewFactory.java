/*
 * Supplies DeviceVersionContract.View to Dagger by asking the wrapped DeviceVersionModule on every
 * get call; create and the constructor only store the module, and nothing is cached between calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceVersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceVersionModule_ProvideViewFactory
    implements Factory<DeviceVersionContract.View> {
  private final DeviceVersionModule module;

  public DeviceVersionModule_ProvideViewFactory(DeviceVersionModule module) {
    this.module = module;
  }

  @Override
  public DeviceVersionContract.View get() {
    return provideView(module);
  }

  public static DeviceVersionModule_ProvideViewFactory create(DeviceVersionModule module) {
    return new DeviceVersionModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DeviceVersionContract.View provideView(DeviceVersionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
