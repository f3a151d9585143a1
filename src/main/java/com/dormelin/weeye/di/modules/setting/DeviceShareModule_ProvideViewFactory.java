/*
 * Supplies DeviceShareContract.View to Dagger by asking the wrapped DeviceShareModule on every get
 * call; create and the constructor only store the module, with no caching.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceShareModule_ProvideViewFactory
    implements Factory<DeviceShareContract.View> {
  private final DeviceShareModule module;

  public DeviceShareModule_ProvideViewFactory(DeviceShareModule module) {
    this.module = module;
  }

  @Override
  public DeviceShareContract.View get() {
    return provideView(module);
  }

  public static DeviceShareModule_ProvideViewFactory create(DeviceShareModule module) {
    return new DeviceShareModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DeviceShareContract.View provideView(DeviceShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
