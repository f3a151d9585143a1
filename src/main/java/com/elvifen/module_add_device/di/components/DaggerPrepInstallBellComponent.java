/*
 * Wires a PrepInstallBellActivity to a new PrepInstallBellPresenter built around the view held by
 * a PrepInstallBellModule. Callers must call builder(), then prepInstallBellModule(...), then
 * build(), then inject(activity). The module is the only state, and it is fixed at build time.
 * Each inject call gets the view through the factory's static provideView, which rejects a null
 * view. It then passes the view to a new presenter and stores that presenter on the activity.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.PrepInstallBellModule;
import com.elvifen.module_add_device.di.modules.PrepInstallBellModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.PrepInstallBellPresenter;
import com.elvifen.module_add_device.view.PrepInstallBellActivity;
import com.elvifen.module_add_device.view.PrepInstallBellActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPrepInstallBellComponent implements PrepInstallBellComponent {
  private final PrepInstallBellModule prepInstallBellModule;

  private DaggerPrepInstallBellComponent(PrepInstallBellModule prepInstallBellModuleParam) {
    this.prepInstallBellModule = prepInstallBellModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: every call returns a new presenter, so injecting twice gives two separate
   * presenters.
   */
  private PrepInstallBellPresenter prepInstallBellPresenter() {
    return new PrepInstallBellPresenter(PrepInstallBellModule_ProvideViewFactory.provideView(prepInstallBellModule));
  }

  @Override
  public void inject(PrepInstallBellActivity activity) {
    injectPrepInstallBellActivity(activity);
  }

  private PrepInstallBellActivity injectPrepInstallBellActivity(PrepInstallBellActivity instance) {
    PrepInstallBellActivity_MembersInjector.injectPresenter(instance, prepInstallBellPresenter());
    return instance;
  }

  public static final class Builder {
    private PrepInstallBellModule prepInstallBellModule;

    private Builder() {
    }

    public Builder prepInstallBellModule(PrepInstallBellModule prepInstallBellModule) {
      this.prepInstallBellModule = Preconditions.checkNotNull(prepInstallBellModule);
      return this;
    }

    public PrepInstallBellComponent build() {
      Preconditions.checkBuilderRequirement(prepInstallBellModule, PrepInstallBellModule.class);
      return new DaggerPrepInstallBellComponent(prepInstallBellModule);
    }
  }
}
