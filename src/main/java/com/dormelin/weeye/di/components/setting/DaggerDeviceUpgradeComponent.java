/*
 * Connects a DeviceUpgradeActivity to a DeviceUpgradePresenter. The Builder must receive a
 * DeviceUpgradeModule before build(); otherwise build() fails. The component keeps that module. On
 * each inject call it has the module supply the view, builds a presenter from that view and stores
 * the presenter on the activity through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceUpgradeModule;
import com.dormelin.weeye.di.modules.setting.DeviceUpgradeModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DeviceUpgradePresenter;
import com.dormelin.weeye.view.activity.setting.DeviceUpgradeActivity;
import com.dormelin.weeye.view.activity.setting.DeviceUpgradeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceUpgradeComponent implements DeviceUpgradeComponent {
  /**
   * The module is held for the whole life of the component and asked for a view once per
   * injection.
   */
  private final DeviceUpgradeModule deviceUpgradeModule;

  private DaggerDeviceUpgradeComponent(DeviceUpgradeModule deviceUpgradeModuleParam) {
    this.deviceUpgradeModule = deviceUpgradeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeviceUpgradePresenter deviceUpgradePresenter() {
    // A new presenter is built on every call, so presenters are not shared between injections.
    return new DeviceUpgradePresenter(DeviceUpgradeModule_ProvideViewFactory.provideView(deviceUpgradeModule));
  }

  @Override
  public void inject(DeviceUpgradeActivity deviceUpgradeActivity) {
    // Returns nothing; the activity is changed in place by having its presenter set.
    injectDeviceUpgradeActivity(deviceUpgradeActivity);
  }

  private DeviceUpgradeActivity injectDeviceUpgradeActivity(DeviceUpgradeActivity instance) {
    DeviceUpgradeActivity_MembersInjector.injectPresenter(instance, deviceUpgradePresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceUpgradeModule deviceUpgradeModule;

    private Builder() {
    }

    public Builder deviceUpgradeModule(DeviceUpgradeModule deviceUpgradeModule) {
      // Passing null throws a NullPointerException here, before build() is reached.
      this.deviceUpgradeModule = Preconditions.checkNotNull(deviceUpgradeModule);
      return this;
    }

    public DeviceUpgradeComponent build() {
      // Throws when no module was set, so the setter call must come before build().
      Preconditions.checkBuilderRequirement(deviceUpgradeModule, DeviceUpgradeModule.class);
      return new DaggerDeviceUpgradeComponent(deviceUpgradeModule);
    }
  }
}
