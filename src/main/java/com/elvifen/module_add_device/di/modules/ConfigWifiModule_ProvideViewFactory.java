/*
 * Wraps a ConfigWifiModule so Dagger can get ConfigWifiContract.View either through a Factory
 * instance from create() or through the static provideView. Both routes call the module each time
 * and reject a null result with NullPointerException.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ConfigWifiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigWifiModule_ProvideViewFactory implements Factory<ConfigWifiContract.View> {
  private final ConfigWifiModule module;

  public ConfigWifiModule_ProvideViewFactory(ConfigWifiModule module) {
    this.module = module;
  }

  @Override
  public ConfigWifiContract.View get() {
    return provideView(module);
  }

  public static ConfigWifiModule_ProvideViewFactory create(ConfigWifiModule module) {
    return new ConfigWifiModule_ProvideViewFactory(module);
  }

  public static ConfigWifiContract.View provideView(ConfigWifiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
