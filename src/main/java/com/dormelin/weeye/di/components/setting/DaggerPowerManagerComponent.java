/*
 * Supplies a PowerManageActivity with a PowerManagerPresenter. A PowerManagerModule must be given
 * to the Builder before build(), which rejects a missing module. Each inject call then takes the
 * view from that module, creates a new presenter from it, and stores the presenter on the activity
 * through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PowerManagerModule;
import com.dormelin.weeye.di.modules.setting.PowerManagerModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.PowerManagerPresenter;
import com.dormelin.weeye.view.activity.setting.PowerManageActivity;
import com.dormelin.weeye.view.activity.setting.PowerManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPowerManagerComponent implements PowerManagerComponent {
  /**
   * This is held for the component's whole lifetime and read once per injection.
   */
  private final PowerManagerModule powerManagerModule;

  private DaggerPowerManagerComponent(PowerManagerModule powerManagerModuleParam) {
    this.powerManagerModule = powerManagerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PowerManagerPresenter powerManagerPresenter() {
    // Each call returns a new presenter; none is kept by the component.
    return new PowerManagerPresenter(PowerManagerModule_ProvideViewFactory.provideView(powerManagerModule));
  }

  @Override
  public void inject(PowerManageActivity powerManageActivity) {
    // The activity passed in is the one that receives the presenter.
    injectPowerManageActivity(powerManageActivity);
  }

  private PowerManageActivity injectPowerManageActivity(PowerManageActivity instance) {
    PowerManageActivity_MembersInjector.injectPresenter(instance, powerManagerPresenter());
    return instance;
  }

  public static final class Builder {
    private PowerManagerModule powerManagerModule;

    private Builder() {
    }

    public Builder powerManagerModule(PowerManagerModule powerManagerModule) {
      // Throws a NullPointerException on null; a second call replaces the module.
      this.powerManagerModule = Preconditions.checkNotNull(powerManagerModule);
      return this;
    }

    public PowerManagerComponent build() {
      // Throws if powerManagerModule(...) was skipped.
      Preconditions.checkBuilderRequirement(powerManagerModule, PowerManagerModule.class);
      return new DaggerPowerManagerComponent(powerManagerModule);
    }
  }
}
