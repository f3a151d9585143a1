/*
 * Injects a ResetDevHuntActivity with a ResetDevicePresenter, the same presenter type that the
 * reset-device component builds, but fed the view from a ResetDevHuntModule instead. Setup must
 * run builder(), resetDevHuntModule(...) and build() in that order. inject() then creates the
 * presenter and assigns it to the activity.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ResetDevHuntModule;
import com.elvifen.module_add_device.di.modules.ResetDevHuntModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.ResetDevicePresenter;
import com.elvifen.module_add_device.view.ResetDevHuntActivity;
import com.elvifen.module_add_device.view.ResetDevHuntActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerResetDevHuntComponent implements ResetDevHuntComponent {
  private final ResetDevHuntModule resetDevHuntModule;

  private DaggerResetDevHuntComponent(ResetDevHuntModule resetDevHuntModuleParam) {
    this.resetDevHuntModule = resetDevHuntModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter type is ResetDevicePresenter while the view comes from ResetDevHuntModule, so
   * that constructor must accept the view type this module provides. A null view fails in
   * provideView before the presenter is constructed.
   */
  private ResetDevicePresenter resetDevicePresenter() {
    return new ResetDevicePresenter(ResetDevHuntModule_ProvideViewFactory.provideView(resetDevHuntModule));
  }

  @Override
  public void inject(ResetDevHuntActivity activity) {
    injectResetDevHuntActivity(activity);
  }

  private ResetDevHuntActivity injectResetDevHuntActivity(ResetDevHuntActivity instance) {
    ResetDevHuntActivity_MembersInjector.injectPresenter(instance, resetDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private ResetDevHuntModule resetDevHuntModule;

    private Builder() {
    }

    public Builder resetDevHuntModule(ResetDevHuntModule resetDevHuntModule) {
      this.resetDevHuntModule = Preconditions.checkNotNull(resetDevHuntModule);
      return this;
    }

    /**
     * Fails with IllegalStateException when no module was set.
     */
    public ResetDevHuntComponent build() {
      Preconditions.checkBuilderRequirement(resetDevHuntModule, ResetDevHuntModule.class);
      return new DaggerResetDevHuntComponent(resetDevHuntModule);
    }
  }
}
