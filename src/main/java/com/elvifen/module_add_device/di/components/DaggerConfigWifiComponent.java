/*
 * Builds the component from one module and injects a fresh presenter into each ConfigWifiActivity
 * passed to inject. Builder collects the module and build checks that it was set. inject then
 * creates a ConfigWifiPresenter from the module's view and writes it into the activity through its
 * members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ConfigWifiModule;
import com.elvifen.module_add_device.di.modules.ConfigWifiModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.ConfigWifiPresenter;
import com.elvifen.module_add_device.view.ConfigWifiActivity;
import com.elvifen.module_add_device.view.ConfigWifiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerConfigWifiComponent implements ConfigWifiComponent {
  private final ConfigWifiModule configWifiModule;

  private DaggerConfigWifiComponent(ConfigWifiModule configWifiModuleParam) {
    this.configWifiModule = configWifiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private ConfigWifiPresenter configWifiPresenter() {
    return new ConfigWifiPresenter(ConfigWifiModule_ProvideViewFactory.provideView(configWifiModule));
  }

  @Override
  public void inject(ConfigWifiActivity activity) {
    injectConfigWifiActivity(activity);
  }

  private ConfigWifiActivity injectConfigWifiActivity(ConfigWifiActivity instance) {
    ConfigWifiActivity_MembersInjector.injectPresenter(instance, configWifiPresenter());
    return instance;
  }

  public static final class Builder {
    private ConfigWifiModule configWifiModule;

    private Builder() {
    }

    public Builder configWifiModule(ConfigWifiModule configWifiModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.configWifiModule = Preconditions.checkNotNull(configWifiModule);
      return this;
    }

    public ConfigWifiComponent build() {
      // Throws IllegalStateException if configWifiModule was never called before build.
      Preconditions.checkBuilderRequirement(configWifiModule, ConfigWifiModule.class);
      return new DaggerConfigWifiComponent(configWifiModule);
    }
  }
}
