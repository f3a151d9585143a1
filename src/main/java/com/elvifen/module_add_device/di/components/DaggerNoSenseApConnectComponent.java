/*
 * Builds the component from one module and injects a fresh presenter into each
 * NoSenseApConnectActivity passed to inject. Builder collects the module and build checks that it
 * was set. inject then creates a NoSenseApConnectPresenter from the module's view and writes it
 * into the activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.NoSenseApConnectModule;
import com.elvifen.module_add_device.di.modules.NoSenseApConnectModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.NoSenseApConnectPresenter;
import com.elvifen.module_add_device.view.NoSenseApConnectActivity;
import com.elvifen.module_add_device.view.NoSenseApConnectActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNoSenseApConnectComponent implements NoSenseApConnectComponent {
  /**
   * Kept for the component's lifetime and passed to the view factory each time a presenter is
   * made.
   */
  private final NoSenseApConnectModule noSenseApConnectModule;

  private DaggerNoSenseApConnectComponent(NoSenseApConnectModule noSenseApConnectModuleParam) {
    this.noSenseApConnectModule = noSenseApConnectModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private NoSenseApConnectPresenter noSenseApConnectPresenter() {
    return new NoSenseApConnectPresenter(NoSenseApConnectModule_ProvideViewFactory.provideView(noSenseApConnectModule));
  }

  @Override
  public void inject(NoSenseApConnectActivity activity) {
    injectNoSenseApConnectActivity(activity);
  }

  private NoSenseApConnectActivity injectNoSenseApConnectActivity(NoSenseApConnectActivity instance) {
    NoSenseApConnectActivity_MembersInjector.injectPresenter(instance, noSenseApConnectPresenter());
    return instance;
  }

  public static final class Builder {
    private NoSenseApConnectModule noSenseApConnectModule;

    private Builder() {
    }

    public Builder noSenseApConnectModule(NoSenseApConnectModule noSenseApConnectModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.noSenseApConnectModule = Preconditions.checkNotNull(noSenseApConnectModule);
      return this;
    }

    public NoSenseApConnectComponent build() {
      // Throws IllegalStateException if noSenseApConnectModule was never called before build.
      Preconditions.checkBuilderRequirement(noSenseApConnectModule, NoSenseApConnectModule.class);
      return new DaggerNoSenseApConnectComponent(noSenseApConnectModule);
    }
  }
}
