/*
 * Gives a WifiSleepActivity a WifiSleepPresenter built around the view from a WifiSleepModule. The
 * module must be passed to the Builder before build(). The component stores it and reads it again
 * on every inject call. That call makes a presenter and hands it to the activity's members
 * injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.WifiSleepModule;
import com.dormelin.weeye.di.modules.setting.WifiSleepModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.WifiSleepPresenter;
import com.dormelin.weeye.view.activity.setting.WifiSleepActivity;
import com.dormelin.weeye.view.activity.setting.WifiSleepActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWifiSleepComponent implements WifiSleepComponent {
  /**
   * Final, and only read when a presenter is made, so the module given to the builder serves every
   * later injection.
   */
  private final WifiSleepModule wifiSleepModule;

  private DaggerWifiSleepComponent(WifiSleepModule wifiSleepModuleParam) {
    this.wifiSleepModule = wifiSleepModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter from a fresh provideView lookup, so no presenter is shared
   * between activities.
   */
  private WifiSleepPresenter wifiSleepPresenter() {
    return new WifiSleepPresenter(WifiSleepModule_ProvideViewFactory.provideView(wifiSleepModule));
  }

  @Override
  public void inject(WifiSleepActivity wifiSleepActivity) {
    injectWifiSleepActivity(wifiSleepActivity);
  }

  private WifiSleepActivity injectWifiSleepActivity(WifiSleepActivity instance) {
    WifiSleepActivity_MembersInjector.injectPresenter(instance, wifiSleepPresenter());
    return instance;
  }

  public static final class Builder {
    private WifiSleepModule wifiSleepModule;

    private Builder() {
    }

    public Builder wifiSleepModule(WifiSleepModule wifiSleepModule) {
      this.wifiSleepModule = Preconditions.checkNotNull(wifiSleepModule);
      return this;
    }

    public WifiSleepComponent build() {
      // Fails with IllegalStateException when the module setter was skipped, and with
      // NullPointerException earlier if it was given null.
      Preconditions.checkBuilderRequirement(wifiSleepModule, WifiSleepModule.class);
      return new DaggerWifiSleepComponent(wifiSleepModule);
    }
  }
}
