/*
 * Supplies DecibelAlarmActivity with its presenter. The Builder accepts a non-null
 * DecibelAlarmModule, and build refuses to proceed without one. Each inject call asks the module
 * for a view, wraps it in a new DecibelAlarmPresenter, and passes that to the activity's members
 * injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DecibelAlarmModule;
import com.dormelin.weeye.di.modules.setting.DecibelAlarmModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DecibelAlarmPresenter;
import com.dormelin.weeye.view.activity.setting.DecibelAlarmActivity;
import com.dormelin.weeye.view.activity.setting.DecibelAlarmActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDecibelAlarmComponent implements DecibelAlarmComponent {
  /**
   * Read on each presenter construction to obtain the view the presenter is given.
   */
  private final DecibelAlarmModule decibelAlarmModule;

  private DaggerDecibelAlarmComponent(DecibelAlarmModule decibelAlarmModuleParam) {
    this.decibelAlarmModule = decibelAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is returned on every call, so repeated injections never share one instance.
   */
  private DecibelAlarmPresenter decibelAlarmPresenter() {
    return new DecibelAlarmPresenter(DecibelAlarmModule_ProvideViewFactory.provideView(decibelAlarmModule));
  }

  @Override
  public void inject(DecibelAlarmActivity decibelAlarmActivity) {
    injectDecibelAlarmActivity(decibelAlarmActivity);
  }

  private DecibelAlarmActivity injectDecibelAlarmActivity(DecibelAlarmActivity instance) {
    // Building the presenter here means the module's view is fetched once per injection.
    DecibelAlarmActivity_MembersInjector.injectPresenter(instance, decibelAlarmPresenter());
    return instance;
  }

  public static final class Builder {
    private DecibelAlarmModule decibelAlarmModule;

    private Builder() {
    }

    public Builder decibelAlarmModule(DecibelAlarmModule decibelAlarmModule) {
      // A null module throws immediately, so a missing module is caught before build.
      this.decibelAlarmModule = Preconditions.checkNotNull(decibelAlarmModule);
      return this;
    }

    public DecibelAlarmComponent build() {
      // Throws when the module setter was skipped, so build cannot return a component without its
      // one dependency.
      Preconditions.checkBuilderRequirement(decibelAlarmModule, DecibelAlarmModule.class);
      return new DaggerDecibelAlarmComponent(decibelAlarmModule);
    }
  }
}
