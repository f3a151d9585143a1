/*
 * Attaches a SelectVisualBellTypePresenter to a SelectVisualBellTypeActivity, using the view
 * stored in a SelectVisualBellTypeModule. The builder collects that module, and build() insists it
 * was provided. Every inject() call constructs a presenter from the module's view and passes it to
 * the activity's members injector. The module sits in a final field, so one component keeps the
 * same module for its whole lifetime.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.SelectVisualBellTypeModule;
import com.elvifen.module_add_device.di.modules.SelectVisualBellTypeModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.SelectVisualBellTypePresenter;
import com.elvifen.module_add_device.view.SelectVisualBellTypeActivity;
import com.elvifen.module_add_device.view.SelectVisualBellTypeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSelectVisualBellTypeComponent implements SelectVisualBellTypeComponent {
  private final SelectVisualBellTypeModule selectVisualBellTypeModule;

  private DaggerSelectVisualBellTypeComponent(SelectVisualBellTypeModule selectVisualBellTypeModuleParam) {
    this.selectVisualBellTypeModule = selectVisualBellTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two injections get two distinct presenters; nothing here is cached.
   */
  private SelectVisualBellTypePresenter selectVisualBellTypePresenter() {
    return new SelectVisualBellTypePresenter(SelectVisualBellTypeModule_ProvideViewFactory.provideView(selectVisualBellTypeModule));
  }

  @Override
  public void inject(SelectVisualBellTypeActivity activity) {
    injectSelectVisualBellTypeActivity(activity);
  }

  private SelectVisualBellTypeActivity injectSelectVisualBellTypeActivity(SelectVisualBellTypeActivity instance) {
    SelectVisualBellTypeActivity_MembersInjector.injectPresenter(instance, selectVisualBellTypePresenter());
    return instance;
  }

  public static final class Builder {
    private SelectVisualBellTypeModule selectVisualBellTypeModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, and a second call overwrites the first
     * module.
     */
    public Builder selectVisualBellTypeModule(SelectVisualBellTypeModule selectVisualBellTypeModule) {
      this.selectVisualBellTypeModule = Preconditions.checkNotNull(selectVisualBellTypeModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming SelectVisualBellTypeModule when the module was never
     * set.
     */
    public SelectVisualBellTypeComponent build() {
      Preconditions.checkBuilderRequirement(selectVisualBellTypeModule, SelectVisualBellTypeModule.class);
      return new DaggerSelectVisualBellTypeComponent(selectVisualBellTypeModule);
    }
  }
}
