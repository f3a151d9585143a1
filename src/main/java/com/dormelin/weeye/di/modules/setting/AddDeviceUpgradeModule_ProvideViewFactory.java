/*
 * Supplies DeviceUpgradeContract.View to Dagger by asking the wrapped AddDeviceUpgradeModule on
 * every get call; create and the constructor only store the module, and nothing is cached between
 * calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDeviceUpgradeModule_ProvideViewFactory
    implements Factory<DeviceUpgradeContract.View> {
  private final AddDeviceUpgradeModule module;

  public AddDeviceUpgradeModule_ProvideViewFactory(AddDeviceUpgradeModule module) {
    this.module = module;
  }

  @Override
  public DeviceUpgradeContract.View get() {
    return provideView(module);
  }

  public static AddDeviceUpgradeModule_ProvideViewFactory create(AddDeviceUpgradeModule module) {
    return new AddDeviceUpgradeModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static DeviceUpgradeContract.View provideView(AddDeviceUpgradeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
