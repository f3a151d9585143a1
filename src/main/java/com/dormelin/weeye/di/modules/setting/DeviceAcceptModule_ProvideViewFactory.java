/*
 * Supplies DeviceAcceptContract.View to Dagger by asking the wrapped DeviceAcceptModule on every
 * get call; create and the constructor only store the module, and nothing is cached between calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceAcceptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceAcceptModule_ProvideViewFactory
    implements Factory<DeviceAcceptContract.View> {
  private final DeviceAcceptModule module;

  public DeviceAcceptModule_ProvideViewFactory(DeviceAcceptModule module) {
    this.module = module;
  }

  @Override
  public DeviceAcceptContract.View get() {
    return provideView(module);
  }

  public static DeviceAcceptModule_ProvideViewFactory create(DeviceAcceptModule module) {
    return new DeviceAcceptModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DeviceAcceptContract.View provideView(DeviceAcceptModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
