/*
 * Builds the presenter dependency for SleepModeActivity. The private constructor means instances
 * come only through Builder, which must receive a SleepModeModule before build. Inject then
 * constructs a SleepModePresenter over the module's view and assigns it through the activity's
 * members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepModeModule;
import com.dormelin.weeye.di.modules.setting.SleepModeModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.SleepModePresenter;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSleepModeComponent implements SleepModeComponent {
  /**
   * Set once from the builder and never reassigned; every presenter this component makes draws its
   * view from this same module.
   */
  private final SleepModeModule sleepModeModule;

  private DaggerSleepModeComponent(SleepModeModule sleepModeModuleParam) {
    this.sleepModeModule = sleepModeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SleepModePresenter sleepModePresenter() {
    return new SleepModePresenter(SleepModeModule_ProvideViewFactory.provideView(sleepModeModule));
  }

  @Override
  public void inject(SleepModeActivity sleepModeActivity) {
    injectSleepModeActivity(sleepModeActivity);
  }

  private SleepModeActivity injectSleepModeActivity(SleepModeActivity instance) {
    SleepModeActivity_MembersInjector.injectPresenter(instance, sleepModePresenter());
    return instance;
  }

  public static final class Builder {
    private SleepModeModule sleepModeModule;

    private Builder() {
    }

    public Builder sleepModeModule(SleepModeModule sleepModeModule) {
      // checkNotNull throws NullPointerException on null, so after this call the field is either
      // unset or non-null.
      this.sleepModeModule = Preconditions.checkNotNull(sleepModeModule);
      return this;
    }

    public SleepModeComponent build() {
      Preconditions.checkBuilderRequirement(sleepModeModule, SleepModeModule.class);
      return new DaggerSleepModeComponent(sleepModeModule);
    }
  }
}
