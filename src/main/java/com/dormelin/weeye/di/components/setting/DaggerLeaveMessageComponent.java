/*
 * Supplies a LeaveMessageActivity with its LeaveMessagePresenter. A LeaveMessageModule passed to
 * the Builder is required before build(). The component keeps it, and each inject call builds a
 * new presenter around the view that module provides. The presenter is then set on the activity
 * through the members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LeaveMessageModule;
import com.dormelin.weeye.di.modules.setting.LeaveMessageModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.LeaveMessagePresenter;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLeaveMessageComponent implements LeaveMessageComponent {
  /**
   * It is held for the component's whole life and read once per injection.
   */
  private final LeaveMessageModule leaveMessageModule;

  private DaggerLeaveMessageComponent(LeaveMessageModule leaveMessageModuleParam) {
    this.leaveMessageModule = leaveMessageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LeaveMessagePresenter leaveMessagePresenter() {
    // A new presenter is created per call; the component never keeps a reference to it.
    return new LeaveMessagePresenter(LeaveMessageModule_ProvideViewFactory.provideView(leaveMessageModule));
  }

  @Override
  public void inject(LeaveMessageActivity leaveMessageActivity) {
    injectLeaveMessageActivity(leaveMessageActivity);
  }

  private LeaveMessageActivity injectLeaveMessageActivity(LeaveMessageActivity instance) {
    // The presenter is created before the injector runs, so the activity gets a fully built
    // presenter.
    LeaveMessageActivity_MembersInjector.injectPresenter(instance, leaveMessagePresenter());
    return instance;
  }

  public static final class Builder {
    private LeaveMessageModule leaveMessageModule;

    private Builder() {
    }

    public Builder leaveMessageModule(LeaveMessageModule leaveMessageModule) {
      // A null module throws a NullPointerException here; a later call overwrites an earlier one.
      this.leaveMessageModule = Preconditions.checkNotNull(leaveMessageModule);
      return this;
    }

    public LeaveMessageComponent build() {
      // Throws if no module was set before building.
      Preconditions.checkBuilderRequirement(leaveMessageModule, LeaveMessageModule.class);
      return new DaggerLeaveMessageComponent(leaveMessageModule);
    }
  }
}
