/*
 * Builds the component from one module and injects a fresh presenter into each
 * DoneInstallBellActivity passed to inject. Builder collects the module and build checks that it
 * was set. inject then creates a DoneInstallBellPresenter from the module's view and writes it
 * into the activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.DoneInstallBellModule;
import com.elvifen.module_add_device.di.modules.DoneInstallBellModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.DoneInstallBellPresenter;
import com.elvifen.module_add_device.view.DoneInstallBellActivity;
import com.elvifen.module_add_device.view.DoneInstallBellActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDoneInstallBellComponent implements DoneInstallBellComponent {
  /**
   * Kept for the component's lifetime and passed to the view factory each time a presenter is
   * made.
   */
  private final DoneInstallBellModule doneInstallBellModule;

  private DaggerDoneInstallBellComponent(DoneInstallBellModule doneInstallBellModuleParam) {
    this.doneInstallBellModule = doneInstallBellModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private DoneInstallBellPresenter doneInstallBellPresenter() {
    return new DoneInstallBellPresenter(DoneInstallBellModule_ProvideViewFactory.provideView(doneInstallBellModule));
  }

  @Override
  public void inject(DoneInstallBellActivity activity) {
    injectDoneInstallBellActivity(activity);
  }

  private DoneInstallBellActivity injectDoneInstallBellActivity(DoneInstallBellActivity instance) {
    DoneInstallBellActivity_MembersInjector.injectPresenter(instance, doneInstallBellPresenter());
    return instance;
  }

  public static final class Builder {
    private DoneInstallBellModule doneInstallBellModule;

    private Builder() {
    }

    public Builder doneInstallBellModule(DoneInstallBellModule doneInstallBellModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.doneInstallBellModule = Preconditions.checkNotNull(doneInstallBellModule);
      return this;
    }

    public DoneInstallBellComponent build() {
      // Throws IllegalStateException if doneInstallBellModule was never called before build.
      Preconditions.checkBuilderRequirement(doneInstallBellModule, DoneInstallBellModule.class);
      return new DaggerDoneInstallBellComponent(doneInstallBellModule);
    }
  }
}
