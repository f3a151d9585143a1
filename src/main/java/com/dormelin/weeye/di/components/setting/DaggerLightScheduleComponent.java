/*
 * Connects a LightScheduleActivity to a LightSchedulePresenter. The call order is builder(), then
 * lightScheduleModule(...), then build(), and only after that inject(...). On each injection the
 * component asks its stored module for the view, builds a new presenter from it, and passes that
 * presenter to the activity's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LightScheduleModule;
import com.dormelin.weeye.di.modules.setting.LightScheduleModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.LightSchedulePresenter;
import com.dormelin.weeye.view.activity.setting.LightScheduleActivity;
import com.dormelin.weeye.view.activity.setting.LightScheduleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLightScheduleComponent implements LightScheduleComponent {
  /**
   * It is set by the private constructor and stays the same for every later injection.
   */
  private final LightScheduleModule lightScheduleModule;

  private DaggerLightScheduleComponent(LightScheduleModule lightScheduleModuleParam) {
    this.lightScheduleModule = lightScheduleModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LightSchedulePresenter lightSchedulePresenter() {
    // A new presenter comes back each time; injecting the same activity again replaces its earlier
    // presenter.
    return new LightSchedulePresenter(LightScheduleModule_ProvideViewFactory.provideView(lightScheduleModule));
  }

  @Override
  public void inject(LightScheduleActivity lightScheduleActivity) {
    injectLightScheduleActivity(lightScheduleActivity);
  }

  private LightScheduleActivity injectLightScheduleActivity(LightScheduleActivity instance) {
    LightScheduleActivity_MembersInjector.injectPresenter(instance, lightSchedulePresenter());
    return instance;
  }

  public static final class Builder {
    private LightScheduleModule lightScheduleModule;

    /**
     * Being private, the constructor leaves builder() as the only entry point.
     */
    private Builder() {
    }

    public Builder lightScheduleModule(LightScheduleModule lightScheduleModule) {
      // Throws a NullPointerException on null; calling again swaps the stored module.
      this.lightScheduleModule = Preconditions.checkNotNull(lightScheduleModule);
      return this;
    }

    public LightScheduleComponent build() {
      // Fails if the module is missing, so the component never holds null.
      Preconditions.checkBuilderRequirement(lightScheduleModule, LightScheduleModule.class);
      return new DaggerLightScheduleComponent(lightScheduleModule);
    }
  }
}
