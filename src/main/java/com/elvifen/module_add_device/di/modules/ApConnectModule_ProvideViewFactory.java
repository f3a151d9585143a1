/*
 * Dagger Factory over ApConnectModule: get() forwards to the static provideView, which calls the
 * module's provideView and throws NullPointerException on null. The module reference is fixed at
 * construction and is not null-checked here.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ApConnectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApConnectModule_ProvideViewFactory implements Factory<ApConnectContract.View> {
  private final ApConnectModule module;

  public ApConnectModule_ProvideViewFactory(ApConnectModule module) {
    this.module = module;
  }

  @Override
  public ApConnectContract.View get() {
    return provideView(module);
  }

  public static ApConnectModule_ProvideViewFactory create(ApConnectModule module) {
    return new ApConnectModule_ProvideViewFactory(module);
  }

  public static ApConnectContract.View provideView(ApConnectModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
