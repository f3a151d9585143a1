/*
 * Wires a DeviceSettingSharePresenter into a DeviceSettingShareActivity. A caller gets a Builder
 * from builder(), hands it a DeviceSettingShareModule and calls build(). Each later inject call
 * asks the stored module for the view, wraps that view in a new presenter and sets the presenter
 * on the activity through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceSettingShareModule;
import com.dormelin.weeye.di.modules.setting.DeviceSettingShareModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DeviceSettingSharePresenter;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceSettingShareComponent implements DeviceSettingShareComponent {
  /**
   * This module is the only state the component holds; it is set once by the constructor and read
   * by every presenter the component builds.
   */
  private final DeviceSettingShareModule deviceSettingShareModule;

  private DaggerDeviceSettingShareComponent(DeviceSettingShareModule deviceSettingShareModuleParam) {
    this.deviceSettingShareModule = deviceSettingShareModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on each call, so two injected activities never share one.
   */
  private DeviceSettingSharePresenter deviceSettingSharePresenter() {
    return new DeviceSettingSharePresenter(DeviceSettingShareModule_ProvideViewFactory.provideView(deviceSettingShareModule));
  }

  @Override
  public void inject(DeviceSettingShareActivity deviceSettingShareActivity) {
    injectDeviceSettingShareActivity(deviceSettingShareActivity);
  }

  private DeviceSettingShareActivity injectDeviceSettingShareActivity(DeviceSettingShareActivity instance) {
    DeviceSettingShareActivity_MembersInjector.injectPresenter(instance, deviceSettingSharePresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceSettingShareModule deviceSettingShareModule;

    private Builder() {
    }

    public Builder deviceSettingShareModule(DeviceSettingShareModule deviceSettingShareModule) {
      // A null module fails here with a NullPointerException rather than later during injection; a
      // second call replaces the first module.
      this.deviceSettingShareModule = Preconditions.checkNotNull(deviceSettingShareModule);
      return this;
    }

    public DeviceSettingShareComponent build() {
      // Throws if the module setter was never called, so build() cannot yield a component without
      // a module.
      Preconditions.checkBuilderRequirement(deviceSettingShareModule, DeviceSettingShareModule.class);
      return new DaggerDeviceSettingShareComponent(deviceSettingShareModule);
    }
  }
}
