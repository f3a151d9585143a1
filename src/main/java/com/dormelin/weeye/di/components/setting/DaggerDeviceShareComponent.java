/*
 * Supplies a DeviceShareFragment with its DeviceSharePresenter. The module given to the Builder is
 * kept for the life of the component. Each inject call builds a presenter around the view that
 * module provides and sets it on the fragment through the fragment's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceShareModule;
import com.dormelin.weeye.di.modules.setting.DeviceShareModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DeviceSharePresenter;
import com.dormelin.weeye.view.fragment.DeviceShareFragment;
import com.dormelin.weeye.view.fragment.DeviceShareFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceShareComponent implements DeviceShareComponent {
  /**
   * This is set once by the private constructor, which only build() calls, so it is never null
   * once the component exists.
   */
  private final DeviceShareModule deviceShareModule;

  private DaggerDeviceShareComponent(DeviceShareModule deviceShareModuleParam) {
    this.deviceShareModule = deviceShareModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeviceSharePresenter deviceSharePresenter() {
    // No caching happens here: every injection gets a new presenter, even for the same fragment.
    return new DeviceSharePresenter(DeviceShareModule_ProvideViewFactory.provideView(deviceShareModule));
  }

  @Override
  public void inject(DeviceShareFragment deviceShareFragment) {
    injectDeviceShareFragment(deviceShareFragment);
  }

  private DeviceShareFragment injectDeviceShareFragment(DeviceShareFragment instance) {
    DeviceShareFragment_MembersInjector.injectPresenter(instance, deviceSharePresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceShareModule deviceShareModule;

    private Builder() {
    }

    public Builder deviceShareModule(DeviceShareModule deviceShareModule) {
      // Rejects null at once with a NullPointerException; calling it again overwrites the stored
      // module.
      this.deviceShareModule = Preconditions.checkNotNull(deviceShareModule);
      return this;
    }

    public DeviceShareComponent build() {
      // Throws if deviceShareModule(...) was skipped.
      Preconditions.checkBuilderRequirement(deviceShareModule, DeviceShareModule.class);
      return new DaggerDeviceShareComponent(deviceShareModule);
    }
  }
}
