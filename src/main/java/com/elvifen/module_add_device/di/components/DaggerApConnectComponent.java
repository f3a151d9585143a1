/*
 * Builds the component from one module and injects a fresh presenter into each ApConnectActivity
 * passed to inject. Builder collects the module and build checks that it was set. inject creates
 * an ApConnectPresenter from the module's view and stores it in the activity.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ApConnectModule;
import com.elvifen.module_add_device.di.modules.ApConnectModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.ApConnectPresenter;
import com.elvifen.module_add_device.view.ApConnectActivity;
import com.elvifen.module_add_device.view.ApConnectActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApConnectComponent implements ApConnectComponent {
  private final ApConnectModule apConnectModule;

  private DaggerApConnectComponent(ApConnectModule apConnectModuleParam) {
    this.apConnectModule = apConnectModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private ApConnectPresenter apConnectPresenter() {
    return new ApConnectPresenter(ApConnectModule_ProvideViewFactory.provideView(apConnectModule));
  }

  @Override
  public void inject(ApConnectActivity activity) {
    injectApConnectActivity(activity);
  }

  private ApConnectActivity injectApConnectActivity(ApConnectActivity instance) {
    ApConnectActivity_MembersInjector.injectPresenter(instance, apConnectPresenter());
    return instance;
  }

  public static final class Builder {
    private ApConnectModule apConnectModule;

    private Builder() {
    }

    public Builder apConnectModule(ApConnectModule apConnectModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.apConnectModule = Preconditions.checkNotNull(apConnectModule);
      return this;
    }

    public ApConnectComponent build() {
      // Throws IllegalStateException if apConnectModule was never called before build.
      Preconditions.checkBuilderRequirement(apConnectModule, ApConnectModule.class);
      return new DaggerApConnectComponent(apConnectModule);
    }
  }
}
