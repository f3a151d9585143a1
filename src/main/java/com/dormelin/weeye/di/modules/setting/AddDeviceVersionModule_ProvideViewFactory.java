/*
 * Supplies DeviceVersionContract.View to Dagger by asking the wrapped AddDeviceVersionModule on
 * every get call; create and the constructor only store the module, and nothing is cached between
 * calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceVersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDeviceVersionModule_ProvideViewFactory
    implements Factory<DeviceVersionContract.View> {
  private final AddDeviceVersionModule module;

  public AddDeviceVersionModule_ProvideViewFactory(AddDeviceVersionModule module) {
    this.module = module;
  }

  @Override
  public DeviceVersionContract.View get() {
    return provideView(module);
  }

  public static AddDeviceVersionModule_ProvideViewFactory create(AddDeviceVersionModule module) {
    return new AddDeviceVersionModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DeviceVersionContract.View provideView(AddDeviceVersionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
