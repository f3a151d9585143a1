/*
 * Gives Dagger the RouterWiFiContract.View by calling the wrapped RouterWiFiModule's provideView()
 * on each get(); static create and provideView allow use without keeping a factory.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.RouterWiFiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterWiFiModule_ProvideViewFactory implements Factory<RouterWiFiContract.View> {
  private final RouterWiFiModule module;

  public RouterWiFiModule_ProvideViewFactory(RouterWiFiModule module) {
    this.module = module;
  }

  @Override
  public RouterWiFiContract.View get() {
    return provideView(module);
  }

  public static RouterWiFiModule_ProvideViewFactory create(RouterWiFiModule module) {
    return new RouterWiFiModule_ProvideViewFactory(module);
  }

  public static RouterWiFiContract.View provideView(RouterWiFiModule instance) {
    // Throws when the module yields null, so injection of a missing view fails at once.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
