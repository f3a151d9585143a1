/*
 * Gives an AddDeviceUpgradeActivity a DeviceUpgradePresenter whose view comes from an
 * AddDeviceUpgradeModule. The caller obtains a Builder, sets the module and calls build(); the
 * component stores that module and reads it on every inject. Each inject call constructs a
 * separate presenter, so presenters are never shared across activities or repeated injections.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.AddDeviceUpgradeModule;
import com.dormelin.weeye.di.modules.setting.AddDeviceUpgradeModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DeviceUpgradePresenter;
import com.dormelin.weeye.view.activity.setting.AddDeviceUpgradeActivity;
import com.dormelin.weeye.view.activity.setting.AddDeviceUpgradeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddDeviceUpgradeComponent implements AddDeviceUpgradeComponent {
  /**
   * Set once from the Builder and read every time a presenter is made.
   */
  private final AddDeviceUpgradeModule addDeviceUpgradeModule;

  private DaggerAddDeviceUpgradeComponent(AddDeviceUpgradeModule addDeviceUpgradeModuleParam) {
    this.addDeviceUpgradeModule = addDeviceUpgradeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DeviceUpgradePresenter each call, passing the view the stored module provides.
   */
  private DeviceUpgradePresenter deviceUpgradePresenter() {
    return new DeviceUpgradePresenter(AddDeviceUpgradeModule_ProvideViewFactory.provideView(addDeviceUpgradeModule));
  }

  @Override
  public void inject(AddDeviceUpgradeActivity deviceUpgradeActivity) {
    injectAddDeviceUpgradeActivity(deviceUpgradeActivity);
  }

  private AddDeviceUpgradeActivity injectAddDeviceUpgradeActivity(
      AddDeviceUpgradeActivity instance) {
    // The activity's presenter field is filled through its members injector with the freshly built
    // presenter.
    AddDeviceUpgradeActivity_MembersInjector.injectPresenter(instance, deviceUpgradePresenter());
    return instance;
  }

  public static final class Builder {
    private AddDeviceUpgradeModule addDeviceUpgradeModule;

    private Builder() {
    }

    public Builder addDeviceUpgradeModule(AddDeviceUpgradeModule addDeviceUpgradeModule) {
      // A null module throws NullPointerException here instead of failing later during injection.
      this.addDeviceUpgradeModule = Preconditions.checkNotNull(addDeviceUpgradeModule);
      return this;
    }

    public AddDeviceUpgradeComponent build() {
      // Throws IllegalStateException if addDeviceUpgradeModule(...) was skipped, since every
      // injection depends on the module.
      Preconditions.checkBuilderRequirement(addDeviceUpgradeModule, AddDeviceUpgradeModule.class);
      return new DaggerAddDeviceUpgradeComponent(addDeviceUpgradeModule);
    }
  }
}
