/*
 * Provides DeviceAcceptFragment with its presenter. The Builder must be given a non-null
 * DeviceAcceptModule, and build checks this before creating the component. Each inject call then
 * makes a new DeviceAcceptPresenter from the view supplied by the module and passes it to the
 * fragment's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceAcceptModule;
import com.dormelin.weeye.di.modules.setting.DeviceAcceptModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DeviceAcceptPresenter;
import com.dormelin.weeye.view.fragment.DeviceAcceptFragment;
import com.dormelin.weeye.view.fragment.DeviceAcceptFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceAcceptComponent implements DeviceAcceptComponent {
  /**
   * The single held dependency, queried for a view every time a presenter is made.
   */
  private final DeviceAcceptModule deviceAcceptModule;

  private DaggerDeviceAcceptComponent(DeviceAcceptModule deviceAcceptModuleParam) {
    this.deviceAcceptModule = deviceAcceptModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter per call, so fragments injected separately never share one.
   */
  private DeviceAcceptPresenter deviceAcceptPresenter() {
    return new DeviceAcceptPresenter(DeviceAcceptModule_ProvideViewFactory.provideView(deviceAcceptModule));
  }

  @Override
  public void inject(DeviceAcceptFragment deviceAcceptFragment) {
    injectDeviceAcceptFragment(deviceAcceptFragment);
  }

  private DeviceAcceptFragment injectDeviceAcceptFragment(DeviceAcceptFragment instance) {
    // Presenter construction happens inside injection, so it reflects the view the module returns
    // at that moment.
    DeviceAcceptFragment_MembersInjector.injectPresenter(instance, deviceAcceptPresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceAcceptModule deviceAcceptModule;

    private Builder() {
    }

    public Builder deviceAcceptModule(DeviceAcceptModule deviceAcceptModule) {
      // Throws on null at once, so the module is either unset or a real instance.
      this.deviceAcceptModule = Preconditions.checkNotNull(deviceAcceptModule);
      return this;
    }

    public DeviceAcceptComponent build() {
      // Throws if no module was given, so the component's field is always set.
      Preconditions.checkBuilderRequirement(deviceAcceptModule, DeviceAcceptModule.class);
      return new DaggerDeviceAcceptComponent(deviceAcceptModule);
    }
  }
}
