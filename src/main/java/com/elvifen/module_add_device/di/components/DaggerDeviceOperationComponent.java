/*
 * Builds the component from one module and injects a fresh presenter into each
 * DeviceOperationActivity passed to inject. Builder collects the module and build checks that it
 * was set. inject then creates a DeviceOperationPresenter from the module's view and writes it
 * into the activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.DeviceOperationModule;
import com.elvifen.module_add_device.di.modules.DeviceOperationModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.DeviceOperationPresenter;
import com.elvifen.module_add_device.view.DeviceOperationActivity;
import com.elvifen.module_add_device.view.DeviceOperationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceOperationComponent implements DeviceOperationComponent {
  /**
   * Kept for the component's lifetime and passed to the view factory each time a presenter is
   * made.
   */
  private final DeviceOperationModule deviceOperationModule;

  private DaggerDeviceOperationComponent(DeviceOperationModule deviceOperationModuleParam) {
    this.deviceOperationModule = deviceOperationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private DeviceOperationPresenter deviceOperationPresenter() {
    return new DeviceOperationPresenter(DeviceOperationModule_ProvideViewFactory.provideView(deviceOperationModule));
  }

  @Override
  public void inject(DeviceOperationActivity activity) {
    injectDeviceOperationActivity(activity);
  }

  private DeviceOperationActivity injectDeviceOperationActivity(DeviceOperationActivity instance) {
    DeviceOperationActivity_MembersInjector.injectPresenter(instance, deviceOperationPresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceOperationModule deviceOperationModule;

    private Builder() {
    }

    public Builder deviceOperationModule(DeviceOperationModule deviceOperationModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.deviceOperationModule = Preconditions.checkNotNull(deviceOperationModule);
      return this;
    }

    public DeviceOperationComponent build() {
      // Throws IllegalStateException if deviceOperationModule was never called before build.
      Preconditions.checkBuilderRequirement(deviceOperationModule, DeviceOperationModule.class);
      return new DaggerDeviceOperationComponent(deviceOperationModule);
    }
  }
}
