/*
 * Adapts DeviceOperationModule to Dagger's Factory interface for DeviceOperationContract.View.
 * Every get() asks the module again, with no caching. The static provideView throws
 * NullPointerException on a null view, and a null module also fails there when it is dereferenced.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.DeviceOperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceOperationModule_ProvideViewFactory implements Factory<DeviceOperationContract.View> {
  private final DeviceOperationModule module;

  public DeviceOperationModule_ProvideViewFactory(DeviceOperationModule module) {
    this.module = module;
  }

  @Override
  public DeviceOperationContract.View get() {
    return provideView(module);
  }

  public static DeviceOperationModule_ProvideViewFactory create(DeviceOperationModule module) {
    return new DeviceOperationModule_ProvideViewFactory(module);
  }

  public static DeviceOperationContract.View provideView(DeviceOperationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
