/*
 * Gives Dagger the NoSenseApConnectContract.View by calling provideView() on the module it was
 * built with, once per get(); the static create and provideView let a component build or call it
 * without its own instance.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.NoSenseApConnectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoSenseApConnectModule_ProvideViewFactory implements Factory<NoSenseApConnectContract.View> {
  private final NoSenseApConnectModule module;

  public NoSenseApConnectModule_ProvideViewFactory(NoSenseApConnectModule module) {
    this.module = module;
  }

  @Override
  public NoSenseApConnectContract.View get() {
    return provideView(module);
  }

  public static NoSenseApConnectModule_ProvideViewFactory create(NoSenseApConnectModule module) {
    return new NoSenseApConnectModule_ProvideViewFactory(module);
  }

  public static NoSenseApConnectContract.View provideView(NoSenseApConnectModule instance) {
    // Throws if the module hands back null, so a missing view fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
