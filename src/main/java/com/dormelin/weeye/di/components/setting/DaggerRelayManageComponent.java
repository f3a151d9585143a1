/*
 * Wires a RelayManageActivity. The static builder collects a RelayManageModule, and build checks
 * that it was given and stores it in the component. Inject then creates a RelayManagePresenter
 * from the view the module provides and hands it to the activity's presenter member. Calls must
 * run in this order: builder, module setter, build, inject.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RelayManageModule;
import com.dormelin.weeye.di.modules.setting.RelayManageModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.RelayManagePresenter;
import com.dormelin.weeye.view.activity.setting.RelayManageActivity;
import com.dormelin.weeye.view.activity.setting.RelayManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRelayManageComponent implements RelayManageComponent {
  private final RelayManageModule relayManageModule;

  private DaggerRelayManageComponent(RelayManageModule relayManageModuleParam) {
    this.relayManageModule = relayManageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: each call asks the module for the view again and wraps it in a new
   * presenter.
   */
  private RelayManagePresenter relayManagePresenter() {
    return new RelayManagePresenter(RelayManageModule_ProvideViewFactory.provideView(relayManageModule));
  }

  @Override
  public void inject(RelayManageActivity relayManageActivity) {
    injectRelayManageActivity(relayManageActivity);
  }

  private RelayManageActivity injectRelayManageActivity(RelayManageActivity instance) {
    RelayManageActivity_MembersInjector.injectPresenter(instance, relayManagePresenter());
    return instance;
  }

  public static final class Builder {
    private RelayManageModule relayManageModule;

    private Builder() {
    }

    public Builder relayManageModule(RelayManageModule relayManageModule) {
      // Rejects null at once with a NullPointerException instead of failing later in build.
      this.relayManageModule = Preconditions.checkNotNull(relayManageModule);
      return this;
    }

    public RelayManageComponent build() {
      Preconditions.checkBuilderRequirement(relayManageModule, RelayManageModule.class);
      return new DaggerRelayManageComponent(relayManageModule);
    }
  }
}
