/*
 * Gives an AddDeviceVersionActivity a DeviceVersionPresenter whose view is taken from an
 * AddDeviceVersionModule. A Builder must receive the module before build(), and the component then
 * holds that module for all later inject calls. Every injection creates its own presenter, so
 * injecting the same or another activity twice yields two distinct presenters.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.AddDeviceVersionModule;
import com.dormelin.weeye.di.modules.setting.AddDeviceVersionModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DeviceVersionPresenter;
import com.dormelin.weeye.view.activity.setting.AddDeviceVersionActivity;
import com.dormelin.weeye.view.activity.setting.AddDeviceVersionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddDeviceVersionComponent implements AddDeviceVersionComponent {
  /**
   * Held for the component's lifetime and consulted on each presenter construction.
   */
  private final AddDeviceVersionModule addDeviceVersionModule;

  private DaggerAddDeviceVersionComponent(AddDeviceVersionModule addDeviceVersionModuleParam) {
    this.addDeviceVersionModule = addDeviceVersionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a DeviceVersionPresenter per call around the view from the stored module; nothing
   * is cached.
   */
  private DeviceVersionPresenter deviceVersionPresenter() {
    return new DeviceVersionPresenter(AddDeviceVersionModule_ProvideViewFactory.provideView(addDeviceVersionModule));
  }

  @Override
  public void inject(AddDeviceVersionActivity deviceVersionActivity) {
    injectAddDeviceVersionActivity(deviceVersionActivity);
  }

  private AddDeviceVersionActivity injectAddDeviceVersionActivity(
      AddDeviceVersionActivity instance) {
    // Stores the new presenter into the activity through its members injector.
    AddDeviceVersionActivity_MembersInjector.injectPresenter(instance, deviceVersionPresenter());
    return instance;
  }

  public static final class Builder {
    private AddDeviceVersionModule addDeviceVersionModule;

    private Builder() {
    }

    public Builder addDeviceVersionModule(AddDeviceVersionModule addDeviceVersionModule) {
      // Throws NullPointerException for a null module so a bad argument is caught at the setter.
      this.addDeviceVersionModule = Preconditions.checkNotNull(addDeviceVersionModule);
      return this;
    }

    public AddDeviceVersionComponent build() {
      // Throws IllegalStateException when the module was never supplied, because presenter
      // creation cannot proceed without it.
      Preconditions.checkBuilderRequirement(addDeviceVersionModule, AddDeviceVersionModule.class);
      return new DaggerAddDeviceVersionComponent(addDeviceVersionModule);
    }
  }
}
