/*
 * Injects a LightPirPresenter into a LightPirActivity. The Builder must be given a LightPirModule,
 * which build() checks and passes to the component. Each inject call then takes a view from that
 * module, wraps it in a new presenter, and has the activity's members injector store the
 * presenter.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LightPirModule;
import com.dormelin.weeye.di.modules.setting.LightPirModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.LightPirPresenter;
import com.dormelin.weeye.view.activity.setting.LightPirActivity;
import com.dormelin.weeye.view.activity.setting.LightPirActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLightPirComponent implements LightPirComponent {
  /**
   * This module is set once and is the only source of the view each presenter receives.
   */
  private final LightPirModule lightPirModule;

  private DaggerLightPirComponent(LightPirModule lightPirModuleParam) {
    this.lightPirModule = lightPirModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LightPirPresenter lightPirPresenter() {
    // Each call returns a new presenter, so injections do not share presenter state.
    return new LightPirPresenter(LightPirModule_ProvideViewFactory.provideView(lightPirModule));
  }

  @Override
  public void inject(LightPirActivity lightPirActivity) {
    injectLightPirActivity(lightPirActivity);
  }

  private LightPirActivity injectLightPirActivity(LightPirActivity instance) {
    LightPirActivity_MembersInjector.injectPresenter(instance, lightPirPresenter());
    return instance;
  }

  public static final class Builder {
    private LightPirModule lightPirModule;

    private Builder() {
    }

    public Builder lightPirModule(LightPirModule lightPirModule) {
      // Null throws a NullPointerException immediately; the newest value replaces any earlier one.
      this.lightPirModule = Preconditions.checkNotNull(lightPirModule);
      return this;
    }

    public LightPirComponent build() {
      // Throws when lightPirModule(...) was never called.
      Preconditions.checkBuilderRequirement(lightPirModule, LightPirModule.class);
      return new DaggerLightPirComponent(lightPirModule);
    }
  }
}
