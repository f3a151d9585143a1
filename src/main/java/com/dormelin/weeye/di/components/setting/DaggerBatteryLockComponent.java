/*
 * Injects a BatteryLockActivity with a BatteryLockPresenter whose view comes from a
 * BatteryLockModule. The caller sets the module on a Builder and calls build(); the component then
 * holds that module and, on every inject, constructs a new presenter from it and assigns it to the
 * activity. Repeated injections get distinct presenters.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BatteryLockModule;
import com.dormelin.weeye.di.modules.setting.BatteryLockModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.BatteryLockPresenter;
import com.dormelin.weeye.view.activity.setting.BatteryLockActivity;
import com.dormelin.weeye.view.activity.setting.BatteryLockActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBatteryLockComponent implements BatteryLockComponent {
  /**
   * Held for the component's lifetime; the source of each presenter's view.
   */
  private final BatteryLockModule batteryLockModule;

  private DaggerBatteryLockComponent(BatteryLockModule batteryLockModuleParam) {
    this.batteryLockModule = batteryLockModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call builds a separate presenter from the module's view.
   */
  private BatteryLockPresenter batteryLockPresenter() {
    return new BatteryLockPresenter(BatteryLockModule_ProvideViewFactory.provideView(batteryLockModule));
  }

  @Override
  public void inject(BatteryLockActivity batteryLockActivity) {
    injectBatteryLockActivity(batteryLockActivity);
  }

  private BatteryLockActivity injectBatteryLockActivity(BatteryLockActivity instance) {
    // Assigns the new presenter to the activity through its members injector.
    BatteryLockActivity_MembersInjector.injectPresenter(instance, batteryLockPresenter());
    return instance;
  }

  public static final class Builder {
    private BatteryLockModule batteryLockModule;

    private Builder() {
    }

    public Builder batteryLockModule(BatteryLockModule batteryLockModule) {
      // A null argument throws NullPointerException here instead of being stored.
      this.batteryLockModule = Preconditions.checkNotNull(batteryLockModule);
      return this;
    }

    public BatteryLockComponent build() {
      // Throws IllegalStateException when batteryLockModule(...) was skipped before build().
      Preconditions.checkBuilderRequirement(batteryLockModule, BatteryLockModule.class);
      return new DaggerBatteryLockComponent(batteryLockModule);
    }
  }
}
