/*
 * Supplies TempHumidityAlarmActivity with a TempHumidityAlarmPresenter. The component can be
 * created only through its Builder, which must be given a TempHumidityAlarmModule before build.
 * Each inject call then asks that module for the view, wraps it in a new presenter and assigns it
 * to the activity's presenter member.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.TempHumidityAlarmModule;
import com.dormelin.weeye.di.modules.setting.TempHumidityAlarmModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.TempHumidityAlarmPresenter;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no cached bindings, so nothing is reused between injections except the module itself.
 */
public final class DaggerTempHumidityAlarmComponent implements TempHumidityAlarmComponent {
  private final TempHumidityAlarmModule tempHumidityAlarmModule;

  private DaggerTempHumidityAlarmComponent(TempHumidityAlarmModule tempHumidityAlarmModuleParam) {
    this.tempHumidityAlarmModule = tempHumidityAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TempHumidityAlarmPresenter tempHumidityAlarmPresenter() {
    return new TempHumidityAlarmPresenter(TempHumidityAlarmModule_ProvideViewFactory.provideView(tempHumidityAlarmModule));
  }

  @Override
  public void inject(TempHumidityAlarmActivity tempHumidityAlarmActivity) {
    // Delegates to the private helper and ignores the activity it returns.
    injectTempHumidityAlarmActivity(tempHumidityAlarmActivity);
  }

  private TempHumidityAlarmActivity injectTempHumidityAlarmActivity(TempHumidityAlarmActivity instance) {
    TempHumidityAlarmActivity_MembersInjector.injectPresenter(instance, tempHumidityAlarmPresenter());
    return instance;
  }

  public static final class Builder {
    private TempHumidityAlarmModule tempHumidityAlarmModule;

    private Builder() {
    }

    public Builder tempHumidityAlarmModule(TempHumidityAlarmModule tempHumidityAlarmModule) {
      this.tempHumidityAlarmModule = Preconditions.checkNotNull(tempHumidityAlarmModule);
      return this;
    }

    public TempHumidityAlarmComponent build() {
      // The checked module goes straight to the private constructor, so a component never exists
      // with a null module.
      Preconditions.checkBuilderRequirement(tempHumidityAlarmModule, TempHumidityAlarmModule.class);
      return new DaggerTempHumidityAlarmComponent(tempHumidityAlarmModule);
    }
  }
}
