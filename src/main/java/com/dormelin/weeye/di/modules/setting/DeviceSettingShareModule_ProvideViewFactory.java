/*
 * Supplies DeviceSettingShareContract.View to Dagger by asking the wrapped
 * DeviceSettingShareModule on every get call; create and the constructor only store the module,
 * and nothing is cached between separate get calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceSettingShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingShareModule_ProvideViewFactory
    implements Factory<DeviceSettingShareContract.View> {
  private final DeviceSettingShareModule module;

  public DeviceSettingShareModule_ProvideViewFactory(DeviceSettingShareModule module) {
    this.module = module;
  }

  @Override
  public DeviceSettingShareContract.View get() {
    return provideView(module);
  }

  public static DeviceSettingShareModule_ProvideViewFactory create(DeviceSettingShareModule module) {
    return new DeviceSettingShareModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DeviceSettingShareContract.View provideView(DeviceSettingShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
