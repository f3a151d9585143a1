/*
 * Builds the component from one module and injects a fresh presenter into each PowerOnActivity
 * passed to inject. Builder collects the module and build checks that it was set. inject creates a
 * PowerOnPresenter from the module's view and stores it in the activity.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.PowerOnModule;
import com.elvifen.module_add_device.di.modules.PowerOnModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.PowerOnPresenter;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.PowerOnActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPowerOnComponent implements PowerOnComponent {
  private final PowerOnModule powerOnModule;

  private DaggerPowerOnComponent(PowerOnModule powerOnModuleParam) {
    this.powerOnModule = powerOnModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private PowerOnPresenter powerOnPresenter() {
    return new PowerOnPresenter(PowerOnModule_ProvideViewFactory.provideView(powerOnModule));
  }

  @Override
  public void inject(PowerOnActivity activity) {
    injectPowerOnActivity(activity);
  }

  private PowerOnActivity injectPowerOnActivity(PowerOnActivity instance) {
    PowerOnActivity_MembersInjector.injectPresenter(instance, powerOnPresenter());
    return instance;
  }

  public static final class Builder {
    private PowerOnModule powerOnModule;

    private Builder() {
    }

    public Builder powerOnModule(PowerOnModule powerOnModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.powerOnModule = Preconditions.checkNotNull(powerOnModule);
      return this;
    }

    public PowerOnComponent build() {
      // Throws IllegalStateException if powerOnModule was never called before build.
      Preconditions.checkBuilderRequirement(powerOnModule, PowerOnModule.class);
      return new DaggerPowerOnComponent(powerOnModule);
    }
  }
}
