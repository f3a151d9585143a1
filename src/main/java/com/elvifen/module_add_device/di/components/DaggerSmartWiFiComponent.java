/*
 * Injects SmartWiFiActivity with a SmartWiFiPresenter whose view is taken from a SmartWiFiModule.
 * The required call order is builder(), smartWiFiModule(...), build(), then inject(activity). The
 * stored module is read on each injection to create a new presenter.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.SmartWiFiModule;
import com.elvifen.module_add_device.di.modules.SmartWiFiModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.SmartWiFiPresenter;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSmartWiFiComponent implements SmartWiFiComponent {
  private final SmartWiFiModule smartWiFiModule;

  private DaggerSmartWiFiComponent(SmartWiFiModule smartWiFiModuleParam) {
    this.smartWiFiModule = smartWiFiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SmartWiFiPresenter smartWiFiPresenter() {
    return new SmartWiFiPresenter(SmartWiFiModule_ProvideViewFactory.provideView(smartWiFiModule));
  }

  /**
   * Delegates to the private helper and discards the activity the helper returns.
   */
  @Override
  public void inject(SmartWiFiActivity activity) {
    injectSmartWiFiActivity(activity);
  }

  /**
   * The presenter is constructed before it is assigned, so a null view from the module throws and
   * leaves the activity's presenter as it was.
   */
  private SmartWiFiActivity injectSmartWiFiActivity(SmartWiFiActivity instance) {
    SmartWiFiActivity_MembersInjector.injectPresenter(instance, smartWiFiPresenter());
    return instance;
  }

  public static final class Builder {
    private SmartWiFiModule smartWiFiModule;

    private Builder() {
    }

    public Builder smartWiFiModule(SmartWiFiModule smartWiFiModule) {
      this.smartWiFiModule = Preconditions.checkNotNull(smartWiFiModule);
      return this;
    }

    /**
     * Throws IllegalStateException if no module was given.
     */
    public SmartWiFiComponent build() {
      Preconditions.checkBuilderRequirement(smartWiFiModule, SmartWiFiModule.class);
      return new DaggerSmartWiFiComponent(smartWiFiModule);
    }
  }
}
