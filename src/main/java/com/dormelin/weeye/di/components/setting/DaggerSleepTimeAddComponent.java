/*
 * Connects SleepTimeAddActivity to a SleepTimeAddPresenter. The builder accepts the
 * SleepTimeAddModule, build validates and captures it, and inject creates the presenter from the
 * module's view and sets it on the activity. One component can inject many activities, each
 * getting a fresh presenter but the same module.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepTimeAddModule;
import com.dormelin.weeye.di.modules.setting.SleepTimeAddModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSleepTimeAddComponent implements SleepTimeAddComponent {
  private final SleepTimeAddModule sleepTimeAddModule;

  private DaggerSleepTimeAddComponent(SleepTimeAddModule sleepTimeAddModuleParam) {
    this.sleepTimeAddModule = sleepTimeAddModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SleepTimeAddPresenter sleepTimeAddPresenter() {
    return new SleepTimeAddPresenter(SleepTimeAddModule_ProvideViewFactory.provideView(sleepTimeAddModule));
  }

  @Override
  public void inject(SleepTimeAddActivity sleepTimeAddActivity) {
    injectSleepTimeAddActivity(sleepTimeAddActivity);
  }

  private SleepTimeAddActivity injectSleepTimeAddActivity(SleepTimeAddActivity instance) {
    // The presenter is constructed here, at injection time, not when the component is built, so
    // build itself never touches the module's view.
    SleepTimeAddActivity_MembersInjector.injectPresenter(instance, sleepTimeAddPresenter());
    return instance;
  }

  public static final class Builder {
    private SleepTimeAddModule sleepTimeAddModule;

    private Builder() {
    }

    public Builder sleepTimeAddModule(SleepTimeAddModule sleepTimeAddModule) {
      this.sleepTimeAddModule = Preconditions.checkNotNull(sleepTimeAddModule);
      return this;
    }

    public SleepTimeAddComponent build() {
      // Guards against build being called on a builder whose setter was skipped, throwing
      // IllegalStateException that names the module class.
      Preconditions.checkBuilderRequirement(sleepTimeAddModule, SleepTimeAddModule.class);
      return new DaggerSleepTimeAddComponent(sleepTimeAddModule);
    }
  }
}
