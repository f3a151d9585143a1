/*
 * Connects ResetDeviceActivity to a ResetDevicePresenter whose view comes from the
 * ResetDeviceModule given to the builder. The builder demands a non-null module, and build()
 * refuses to proceed without one. Each inject() call makes a new presenter and writes it into the
 * activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ResetDeviceModule;
import com.elvifen.module_add_device.di.modules.ResetDeviceModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.ResetDevicePresenter;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerResetDeviceComponent implements ResetDeviceComponent {
  private final ResetDeviceModule resetDeviceModule;

  private DaggerResetDeviceComponent(ResetDeviceModule resetDeviceModuleParam) {
    this.resetDeviceModule = resetDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * provideView throws NullPointerException if the module's provideView returns null, so the
   * presenter never receives a null view.
   */
  private ResetDevicePresenter resetDevicePresenter() {
    return new ResetDevicePresenter(ResetDeviceModule_ProvideViewFactory.provideView(resetDeviceModule));
  }

  @Override
  public void inject(ResetDeviceActivity activity) {
    injectResetDeviceActivity(activity);
  }

  /**
   * Returns the same instance it was given; inject() ignores that return value.
   */
  private ResetDeviceActivity injectResetDeviceActivity(ResetDeviceActivity instance) {
    ResetDeviceActivity_MembersInjector.injectPresenter(instance, resetDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private ResetDeviceModule resetDeviceModule;

    private Builder() {
    }

    public Builder resetDeviceModule(ResetDeviceModule resetDeviceModule) {
      this.resetDeviceModule = Preconditions.checkNotNull(resetDeviceModule);
      return this;
    }

    public ResetDeviceComponent build() {
      Preconditions.checkBuilderRequirement(resetDeviceModule, ResetDeviceModule.class);
      return new DaggerResetDeviceComponent(resetDeviceModule);
    }
  }
}
