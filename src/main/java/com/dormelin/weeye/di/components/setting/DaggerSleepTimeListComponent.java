/*
 * Provides SleepTimeListActivity with its presenter. Building requires Builder.sleepTimeListModule
 * and then build. The resulting component holds that module, and on inject it passes the module's
 * view to a new SleepTimeListPresenter, which the members injector stores on the activity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepTimeListModule;
import com.dormelin.weeye.di.modules.setting.SleepTimeListModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.SleepTimeListPresenter;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSleepTimeListComponent implements SleepTimeListComponent {
  private final SleepTimeListModule sleepTimeListModule;

  private DaggerSleepTimeListComponent(SleepTimeListModule sleepTimeListModuleParam) {
    this.sleepTimeListModule = sleepTimeListModuleParam;
  }

  /**
   * Returns a new, empty Builder each time; builders aren't shared, so setting a module on one
   * doesn't affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Relies on the module field being non-null, which build's check guarantees before the
   * constructor runs.
   */
  private SleepTimeListPresenter sleepTimeListPresenter() {
    return new SleepTimeListPresenter(SleepTimeListModule_ProvideViewFactory.provideView(sleepTimeListModule));
  }

  @Override
  public void inject(SleepTimeListActivity sleepTimeListActivity) {
    injectSleepTimeListActivity(sleepTimeListActivity);
  }

  private SleepTimeListActivity injectSleepTimeListActivity(SleepTimeListActivity instance) {
    SleepTimeListActivity_MembersInjector.injectPresenter(instance, sleepTimeListPresenter());
    return instance;
  }

  public static final class Builder {
    private SleepTimeListModule sleepTimeListModule;

    private Builder() {
    }

    public Builder sleepTimeListModule(SleepTimeListModule sleepTimeListModule) {
      // Calling the setter twice keeps only the last module passed.
      this.sleepTimeListModule = Preconditions.checkNotNull(sleepTimeListModule);
      return this;
    }

    public SleepTimeListComponent build() {
      Preconditions.checkBuilderRequirement(sleepTimeListModule, SleepTimeListModule.class);
      return new DaggerSleepTimeListComponent(sleepTimeListModule);
    }
  }
}
