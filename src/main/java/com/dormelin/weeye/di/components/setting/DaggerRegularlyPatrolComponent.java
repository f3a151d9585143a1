/*
 * Wires a RegularlyPatrolActivity: a caller gets a Builder, supplies the required
 * RegularlyPatrolModule, calls build, then passes the activity to inject. The component keeps that
 * one module for its whole lifetime and asks it for the view every time it makes a presenter, so
 * every presenter from one component draws on the same module.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RegularlyPatrolModule;
import com.dormelin.weeye.di.modules.setting.RegularlyPatrolModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.RegularlyPatrolPresenter;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegularlyPatrolComponent implements RegularlyPatrolComponent {
  private final RegularlyPatrolModule regularlyPatrolModule;

  private DaggerRegularlyPatrolComponent(RegularlyPatrolModule regularlyPatrolModuleParam) {
    this.regularlyPatrolModule = regularlyPatrolModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, so each inject call gives the activity its own
   * presenter rather than a shared one.
   */
  private RegularlyPatrolPresenter regularlyPatrolPresenter() {
    return new RegularlyPatrolPresenter(RegularlyPatrolModule_ProvideViewFactory.provideView(regularlyPatrolModule));
  }

  @Override
  public void inject(RegularlyPatrolActivity regularlyPatrolActivity) {
    injectRegularlyPatrolActivity(regularlyPatrolActivity);
  }

  private RegularlyPatrolActivity injectRegularlyPatrolActivity(RegularlyPatrolActivity instance) {
    RegularlyPatrolActivity_MembersInjector.injectPresenter(instance, regularlyPatrolPresenter());
    return instance;
  }

  public static final class Builder {
    private RegularlyPatrolModule regularlyPatrolModule;

    private Builder() {
    }

    public Builder regularlyPatrolModule(RegularlyPatrolModule regularlyPatrolModule) {
      this.regularlyPatrolModule = Preconditions.checkNotNull(regularlyPatrolModule);
      return this;
    }

    public RegularlyPatrolComponent build() {
      // Throws IllegalStateException when the module setter was never called, so a component can't
      // exist without its module.
      Preconditions.checkBuilderRequirement(regularlyPatrolModule, RegularlyPatrolModule.class);
      return new DaggerRegularlyPatrolComponent(regularlyPatrolModule);
    }
  }
}
