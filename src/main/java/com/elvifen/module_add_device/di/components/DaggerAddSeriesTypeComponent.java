/*
 * Builds the component from one module and injects a fresh presenter into each
 * AddSeriesTypeActivity passed to inject. Builder collects the module and build checks that it was
 * set. inject then creates an AddSeriesTypePresenter from the module's view and writes it into the
 * activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.AddSeriesTypeModule;
import com.elvifen.module_add_device.di.modules.AddSeriesTypeModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.AddSeriesTypePresenter;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddSeriesTypeComponent implements AddSeriesTypeComponent {
  private final AddSeriesTypeModule addSeriesTypeModule;

  private DaggerAddSeriesTypeComponent(AddSeriesTypeModule addSeriesTypeModuleParam) {
    this.addSeriesTypeModule = addSeriesTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter and view.
   */
  private AddSeriesTypePresenter addSeriesTypePresenter() {
    return new AddSeriesTypePresenter(AddSeriesTypeModule_ProvideViewFactory.provideView(addSeriesTypeModule));
  }

  @Override
  public void inject(AddSeriesTypeActivity activity) {
    injectAddSeriesTypeActivity(activity);
  }

  private AddSeriesTypeActivity injectAddSeriesTypeActivity(AddSeriesTypeActivity instance) {
    AddSeriesTypeActivity_MembersInjector.injectPresenter(instance, addSeriesTypePresenter());
    return instance;
  }

  public static final class Builder {
    private AddSeriesTypeModule addSeriesTypeModule;

    private Builder() {
    }

    public Builder addSeriesTypeModule(AddSeriesTypeModule addSeriesTypeModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.addSeriesTypeModule = Preconditions.checkNotNull(addSeriesTypeModule);
      return this;
    }

    public AddSeriesTypeComponent build() {
      // Throws IllegalStateException if addSeriesTypeModule was never called before build.
      Preconditions.checkBuilderRequirement(addSeriesTypeModule, AddSeriesTypeModule.class);
      return new DaggerAddSeriesTypeComponent(addSeriesTypeModule);
    }
  }
}
