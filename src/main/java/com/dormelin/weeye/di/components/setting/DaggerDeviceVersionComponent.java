/*
 * Builds a DeviceVersionPresenter for a DeviceVersionActivity and sets it on the activity. The
 * order is fixed: builder(), then deviceVersionModule(...), then build(), and only then
 * inject(...). Each injection takes a view from the stored module, wraps it in a new presenter,
 * and passes that presenter to the activity's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceVersionModule;
import com.dormelin.weeye.di.modules.setting.DeviceVersionModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DeviceVersionPresenter;
import com.dormelin.weeye.view.activity.setting.DeviceVersionActivity;
import com.dormelin.weeye.view.activity.setting.DeviceVersionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceVersionComponent implements DeviceVersionComponent {
  /**
   * This module is supplied once by build() through the private constructor and is never replaced
   * afterwards.
   */
  private final DeviceVersionModule deviceVersionModule;

  private DaggerDeviceVersionComponent(DeviceVersionModule deviceVersionModuleParam) {
    this.deviceVersionModule = deviceVersionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeviceVersionPresenter deviceVersionPresenter() {
    // A new instance comes back each time, so re-injecting an activity replaces its earlier
    // presenter with a new one.
    return new DeviceVersionPresenter(DeviceVersionModule_ProvideViewFactory.provideView(deviceVersionModule));
  }

  @Override
  public void inject(DeviceVersionActivity deviceVersionActivity) {
    injectDeviceVersionActivity(deviceVersionActivity);
  }

  private DeviceVersionActivity injectDeviceVersionActivity(DeviceVersionActivity instance) {
    DeviceVersionActivity_MembersInjector.injectPresenter(instance, deviceVersionPresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceVersionModule deviceVersionModule;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder deviceVersionModule(DeviceVersionModule deviceVersionModule) {
      // Null is refused with a NullPointerException; a later call replaces the module stored
      // earlier.
      this.deviceVersionModule = Preconditions.checkNotNull(deviceVersionModule);
      return this;
    }

    public DeviceVersionComponent build() {
      // Fails if the module was never set.
      Preconditions.checkBuilderRequirement(deviceVersionModule, DeviceVersionModule.class);
      return new DaggerDeviceVersionComponent(deviceVersionModule);
    }
  }
}
