/*
 * Wires a DayNightActivity to its presenter. The Builder requires a non-null DayNightModule before
 * build will produce a component. Every inject call then builds a new DayNightPresenter from the
 * view the module provides and places it on the activity through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DayNightModule;
import com.dormelin.weeye.di.modules.setting.DayNightModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DayNightPresenter;
import com.dormelin.weeye.view.activity.setting.DayNightActivity;
import com.dormelin.weeye.view.activity.setting.DayNightActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDayNightComponent implements DayNightComponent {
  /**
   * The sole dependency, fixed at construction and reused for every presenter built.
   */
  private final DayNightModule dayNightModule;

  private DaggerDayNightComponent(DayNightModule dayNightModuleParam) {
    this.dayNightModule = dayNightModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching, so each injection receives its own presenter bound to the module's view.
   */
  private DayNightPresenter dayNightPresenter() {
    return new DayNightPresenter(DayNightModule_ProvideViewFactory.provideView(dayNightModule));
  }

  @Override
  public void inject(DayNightActivity dayNightActivity) {
    injectDayNightActivity(dayNightActivity);
  }

  private DayNightActivity injectDayNightActivity(DayNightActivity instance) {
    // The presenter is constructed at injection time, not when the component is built.
    DayNightActivity_MembersInjector.injectPresenter(instance, dayNightPresenter());
    return instance;
  }

  public static final class Builder {
    private DayNightModule dayNightModule;

    private Builder() {
    }

    public Builder dayNightModule(DayNightModule dayNightModule) {
      // Null is refused here, so build never sees a cleared module after this setter succeeds.
      this.dayNightModule = Preconditions.checkNotNull(dayNightModule);
      return this;
    }

    public DayNightComponent build() {
      // Throws if the module was never provided, so a component always owns a usable module.
      Preconditions.checkBuilderRequirement(dayNightModule, DayNightModule.class);
      return new DaggerDayNightComponent(dayNightModule);
    }
  }
}
