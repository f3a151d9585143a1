/*
 * Supplies an AdvancedSettingsActivity with an AdvancedSettingsPresenter built from the view an
 * AdvancedSettingsModule provides. The Builder has to be given the module before build(), after
 * which the component keeps that module and uses it on every inject. A new presenter is made for
 * each injection, so separate activities or repeated injections each get their own instance.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.AdvancedSettingsModule;
import com.dormelin.weeye.di.modules.setting.AdvancedSettingsModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.AdvancedSettingsPresenter;
import com.dormelin.weeye.view.activity.setting.AdvancedSettingsActivity;
import com.dormelin.weeye.view.activity.setting.AdvancedSettingsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAdvancedSettingsComponent implements AdvancedSettingsComponent {
  /**
   * Stored once at construction from the Builder and reused for each presenter the component
   * creates.
   */
  private final AdvancedSettingsModule advancedSettingsModule;

  private DaggerAdvancedSettingsComponent(AdvancedSettingsModule advancedSettingsModuleParam) {
    this.advancedSettingsModule = advancedSettingsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter every call, wrapping the view obtained from the held module.
   */
  private AdvancedSettingsPresenter advancedSettingsPresenter() {
    return new AdvancedSettingsPresenter(AdvancedSettingsModule_ProvideViewFactory.provideView(advancedSettingsModule));
  }

  @Override
  public void inject(AdvancedSettingsActivity advancedSettingsActivity) {
    injectAdvancedSettingsActivity(advancedSettingsActivity);
  }

  private AdvancedSettingsActivity injectAdvancedSettingsActivity(
      AdvancedSettingsActivity instance) {
    // Builds the presenter, then writes it into the activity's presenter field through the members
    // injector.
    AdvancedSettingsActivity_MembersInjector.injectPresenter(instance, advancedSettingsPresenter());
    return instance;
  }

  public static final class Builder {
    private AdvancedSettingsModule advancedSettingsModule;

    private Builder() {
    }

    public Builder advancedSettingsModule(AdvancedSettingsModule advancedSettingsModule) {
      // Rejects a null module with NullPointerException, so only a non-null module can reach
      // build().
      this.advancedSettingsModule = Preconditions.checkNotNull(advancedSettingsModule);
      return this;
    }

    public AdvancedSettingsComponent build() {
      // Throws IllegalStateException if advancedSettingsModule(...) was not called, since
      // injection needs the module to build the presenter's view.
      Preconditions.checkBuilderRequirement(advancedSettingsModule, AdvancedSettingsModule.class);
      return new DaggerAdvancedSettingsComponent(advancedSettingsModule);
    }
  }
}
