/*
 * Gives a RadioSignalActivity its RadioSignalPresenter. The Builder must be given a
 * RadioSignalModule before build(). The component keeps that module, and on each inject call it
 * builds a new presenter around the view the module supplies. It then passes the presenter to the
 * activity's members injector, which sets it.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RadioSignalModule;
import com.dormelin.weeye.di.modules.setting.RadioSignalModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.RadioSignalPresenter;
import com.dormelin.weeye.view.activity.setting.RadioSignalActivity;
import com.dormelin.weeye.view.activity.setting.RadioSignalActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRadioSignalComponent implements RadioSignalComponent {
  /**
   * This module is set once by the private constructor and is the component's only field.
   */
  private final RadioSignalModule radioSignalModule;

  private DaggerRadioSignalComponent(RadioSignalModule radioSignalModuleParam) {
    this.radioSignalModule = radioSignalModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RadioSignalPresenter radioSignalPresenter() {
    // A new presenter is built per call, so injections never share presenter state.
    return new RadioSignalPresenter(RadioSignalModule_ProvideViewFactory.provideView(radioSignalModule));
  }

  @Override
  public void inject(RadioSignalActivity radioSignalActivity) {
    injectRadioSignalActivity(radioSignalActivity);
  }

  private RadioSignalActivity injectRadioSignalActivity(RadioSignalActivity instance) {
    RadioSignalActivity_MembersInjector.injectPresenter(instance, radioSignalPresenter());
    return instance;
  }

  public static final class Builder {
    private RadioSignalModule radioSignalModule;

    private Builder() {
    }

    public Builder radioSignalModule(RadioSignalModule radioSignalModule) {
      // Null fails immediately with a NullPointerException; the last module passed is kept.
      this.radioSignalModule = Preconditions.checkNotNull(radioSignalModule);
      return this;
    }

    public RadioSignalComponent build() {
      // Throws if no module was supplied, so a built component always holds one.
      Preconditions.checkBuilderRequirement(radioSignalModule, RadioSignalModule.class);
      return new DaggerRadioSignalComponent(radioSignalModule);
    }
  }
}
