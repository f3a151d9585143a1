/*
 * Sets a PirPresenter on a PirActivity. The Builder needs a PirModule before build(). The built
 * component keeps that module, and each inject call creates a new presenter from the module's
 * view, which the activity's members injector then stores.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.di.modules.setting.PirModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.PirPresenter;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPirComponent implements PirComponent {
  /**
   * This module is fixed by the constructor and is the component's only state.
   */
  private final PirModule pirModule;

  private DaggerPirComponent(PirModule pirModuleParam) {
    this.pirModule = pirModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PirPresenter pirPresenter() {
    // Each call returns a new presenter that is not shared.
    return new PirPresenter(PirModule_ProvideViewFactory.provideView(pirModule));
  }

  @Override
  public void inject(PirActivity pirActivity) {
    injectPirActivity(pirActivity);
  }

  private PirActivity injectPirActivity(PirActivity instance) {
    PirActivity_MembersInjector.injectPresenter(instance, pirPresenter());
    return instance;
  }

  public static final class Builder {
    private PirModule pirModule;

    private Builder() {
    }

    public Builder pirModule(PirModule pirModule) {
      // Null throws a NullPointerException here; a later call replaces the module.
      this.pirModule = Preconditions.checkNotNull(pirModule);
      return this;
    }

    public PirComponent build() {
      // Throws if no module was set.
      Preconditions.checkBuilderRequirement(pirModule, PirModule.class);
      return new DaggerPirComponent(pirModule);
    }
  }
}
