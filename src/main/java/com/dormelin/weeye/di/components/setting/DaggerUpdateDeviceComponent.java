/*
 * Supplies an UpdateDeviceActivity with its presenter. A caller takes a Builder from builder(),
 * gives it an UpdateDeviceModule and calls build(). The finished component keeps that module. Each
 * inject call asks the module's view factory for a view, wraps it in a new UpdateDevicePresenter,
 * and writes that presenter into the activity through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.UpdateDeviceModule;
import com.dormelin.weeye.di.modules.setting.UpdateDeviceModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.UpdateDevicePresenter;
import com.dormelin.weeye.view.activity.setting.UpdateDeviceActivity;
import com.dormelin.weeye.view.activity.setting.UpdateDeviceActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerUpdateDeviceComponent implements UpdateDeviceComponent {
  /**
   * Set once in the constructor and read on every inject call, so every activity this component
   * injects gets its view from this one module.
   */
  private final UpdateDeviceModule updateDeviceModule;

  private DaggerUpdateDeviceComponent(UpdateDeviceModule updateDeviceModuleParam) {
    this.updateDeviceModule = updateDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here, so injecting twice creates two separate presenters.
   */
  private UpdateDevicePresenter updateDevicePresenter() {
    return new UpdateDevicePresenter(UpdateDeviceModule_ProvideViewFactory.provideView(updateDeviceModule));
  }

  @Override
  public void inject(UpdateDeviceActivity updateDeviceActivity) {
    injectUpdateDeviceActivity(updateDeviceActivity);
  }

  private UpdateDeviceActivity injectUpdateDeviceActivity(UpdateDeviceActivity instance) {
    UpdateDeviceActivity_MembersInjector.injectPresenter(instance, updateDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private UpdateDeviceModule updateDeviceModule;

    private Builder() {
    }

    public Builder updateDeviceModule(UpdateDeviceModule updateDeviceModule) {
      // A null module is rejected here with a NullPointerException, before build() is ever
      // reached.
      this.updateDeviceModule = Preconditions.checkNotNull(updateDeviceModule);
      return this;
    }

    public UpdateDeviceComponent build() {
      // Throws IllegalStateException if updateDeviceModule(...) was never called, so a component
      // cannot exist without its module.
      Preconditions.checkBuilderRequirement(updateDeviceModule, UpdateDeviceModule.class);
      return new DaggerUpdateDeviceComponent(updateDeviceModule);
    }
  }
}
