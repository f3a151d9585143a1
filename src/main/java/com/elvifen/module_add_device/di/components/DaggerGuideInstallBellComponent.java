/*
 * Builds the component from one module and injects a fresh presenter into each
 * GuideInstallBellActivity passed to inject. Builder collects the module and build checks that it
 * was set. inject then creates a GuideInstallBellPresenter from the module's view and writes it
 * into the activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.GuideInstallBellModule;
import com.elvifen.module_add_device.di.modules.GuideInstallBellModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.GuideInstallBellPresenter;
import com.elvifen.module_add_device.view.GuideInstallBellActivity;
import com.elvifen.module_add_device.view.GuideInstallBellActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGuideInstallBellComponent implements GuideInstallBellComponent {
  /**
   * Kept for the component's lifetime and passed to the view factory each time a presenter is
   * made.
   */
  private final GuideInstallBellModule guideInstallBellModule;

  private DaggerGuideInstallBellComponent(GuideInstallBellModule guideInstallBellModuleParam) {
    this.guideInstallBellModule = guideInstallBellModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private GuideInstallBellPresenter guideInstallBellPresenter() {
    return new GuideInstallBellPresenter(GuideInstallBellModule_ProvideViewFactory.provideView(guideInstallBellModule));
  }

  @Override
  public void inject(GuideInstallBellActivity activity) {
    injectGuideInstallBellActivity(activity);
  }

  private GuideInstallBellActivity injectGuideInstallBellActivity(GuideInstallBellActivity instance) {
    GuideInstallBellActivity_MembersInjector.injectPresenter(instance, guideInstallBellPresenter());
    return instance;
  }

  public static final class Builder {
    private GuideInstallBellModule guideInstallBellModule;

    private Builder() {
    }

    public Builder guideInstallBellModule(GuideInstallBellModule guideInstallBellModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.guideInstallBellModule = Preconditions.checkNotNull(guideInstallBellModule);
      return this;
    }

    public GuideInstallBellComponent build() {
      // Throws IllegalStateException if guideInstallBellModule was never called before build.
      Preconditions.checkBuilderRequirement(guideInstallBellModule, GuideInstallBellModule.class);
      return new DaggerGuideInstallBellComponent(guideInstallBellModule);
    }
  }
}
