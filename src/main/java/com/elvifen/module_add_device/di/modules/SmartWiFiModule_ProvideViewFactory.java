/*
 * Gives Dagger the SmartWiFiContract.View held by the SmartWiFiModule it wraps, reading it anew on
 * each get(); create and the static provideView are the entry points.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SmartWiFiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartWiFiModule_ProvideViewFactory implements Factory<SmartWiFiContract.View> {
  private final SmartWiFiModule module;

  public SmartWiFiModule_ProvideViewFactory(SmartWiFiModule module) {
    this.module = module;
  }

  @Override
  public SmartWiFiContract.View get() {
    return provideView(module);
  }

  public static SmartWiFiModule_ProvideViewFactory create(SmartWiFiModule module) {
    return new SmartWiFiModule_ProvideViewFactory(module);
  }

  public static SmartWiFiContract.View provideView(SmartWiFiModule instance) {
    // Turns a null view from the module into an exception instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
