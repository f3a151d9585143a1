/*
 * Builds the component from one module and injects a fresh presenter into each
 * LightDistributionActivity passed to inject. Builder collects the module and build checks that it
 * was set. inject then creates a LightDistributionPresenter from the module's view and writes it
 * into the activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.LightDistributionModule;
import com.elvifen.module_add_device.di.modules.LightDistributionModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.LightDistributionPresenter;
import com.elvifen.module_add_device.view.LightDistributionActivity;
import com.elvifen.module_add_device.view.LightDistributionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLightDistributionComponent implements LightDistributionComponent {
  /**
   * Kept for the component's lifetime and passed to the view factory each time a presenter is
   * made, so every presenter draws on the same module.
   */
  private final LightDistributionModule lightDistributionModule;

  private DaggerLightDistributionComponent(LightDistributionModule lightDistributionModuleParam) {
    this.lightDistributionModule = lightDistributionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private LightDistributionPresenter lightDistributionPresenter() {
    return new LightDistributionPresenter(LightDistributionModule_ProvideViewFactory.provideView(lightDistributionModule));
  }

  @Override
  public void inject(LightDistributionActivity activity) {
    injectLightDistributionActivity(activity);
  }

  private LightDistributionActivity injectLightDistributionActivity(LightDistributionActivity instance) {
    LightDistributionActivity_MembersInjector.injectPresenter(instance, lightDistributionPresenter());
    return instance;
  }

  public static final class Builder {
    private LightDistributionModule lightDistributionModule;

    private Builder() {
    }

    public Builder lightDistributionModule(LightDistributionModule lightDistributionModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.lightDistributionModule = Preconditions.checkNotNull(lightDistributionModule);
      return this;
    }

    public LightDistributionComponent build() {
      // Throws IllegalStateException if lightDistributionModule was never called before build.
      Preconditions.checkBuilderRequirement(lightDistributionModule, LightDistributionModule.class);
      return new DaggerLightDistributionComponent(lightDistributionModule);
    }
  }
}
