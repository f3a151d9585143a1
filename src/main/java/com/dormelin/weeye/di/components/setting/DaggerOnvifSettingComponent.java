/*
 * Provides an OnvifSettingActivity with an OnvifSettingPresenter. A Builder from builder() must be
 * given an OnvifSettingModule before build(). The component keeps that module. For each inject
 * call it asks the module for the view, builds a new presenter around that view, and lets the
 * activity's members injector store the presenter on the activity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.OnvifSettingModule;
import com.dormelin.weeye.di.modules.setting.OnvifSettingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.OnvifSettingPresenter;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOnvifSettingComponent implements OnvifSettingComponent {
  /**
   * It is set once at construction and shared by all injections this component performs.
   */
  private final OnvifSettingModule onvifSettingModule;

  private DaggerOnvifSettingComponent(OnvifSettingModule onvifSettingModuleParam) {
    this.onvifSettingModule = onvifSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OnvifSettingPresenter onvifSettingPresenter() {
    // The result is never cached, so each injection gets its own presenter.
    return new OnvifSettingPresenter(OnvifSettingModule_ProvideViewFactory.provideView(onvifSettingModule));
  }

  @Override
  public void inject(OnvifSettingActivity onvifSettingActivity) {
    // The activity is changed in place, so the caller keeps its own reference to it.
    injectOnvifSettingActivity(onvifSettingActivity);
  }

  private OnvifSettingActivity injectOnvifSettingActivity(OnvifSettingActivity instance) {
    OnvifSettingActivity_MembersInjector.injectPresenter(instance, onvifSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private OnvifSettingModule onvifSettingModule;

    private Builder() {
    }

    public Builder onvifSettingModule(OnvifSettingModule onvifSettingModule) {
      // Throws a NullPointerException for null; only the last module passed is kept.
      this.onvifSettingModule = Preconditions.checkNotNull(onvifSettingModule);
      return this;
    }

    public OnvifSettingComponent build() {
      // Throws when onvifSettingModule(...) was skipped.
      Preconditions.checkBuilderRequirement(onvifSettingModule, OnvifSettingModule.class);
      return new DaggerOnvifSettingComponent(onvifSettingModule);
    }
  }
}
