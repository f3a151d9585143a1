/*
 * Builds the component from one module and injects a fresh presenter into each
 * AddNvrResultActivity passed to inject. Builder collects the module and build checks that it was
 * set. inject then creates an AddNvrResultPresenter from the module's view and writes it into the
 * activity through its members injector.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.AddNvrResultModule;
import com.elvifen.module_add_device.di.modules.AddNvrResultModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.AddNvrResultPresenter;
import com.elvifen.module_add_device.view.AddNvrResultActivity;
import com.elvifen.module_add_device.view.AddNvrResultActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddNvrResultComponent implements AddNvrResultComponent {
  private final AddNvrResultModule addNvrResultModule;

  private DaggerAddNvrResultComponent(AddNvrResultModule addNvrResultModuleParam) {
    this.addNvrResultModule = addNvrResultModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call with no caching, so two injected activities each get
   * their own presenter.
   */
  private AddNvrResultPresenter addNvrResultPresenter() {
    return new AddNvrResultPresenter(AddNvrResultModule_ProvideViewFactory.provideView(addNvrResultModule));
  }

  @Override
  public void inject(AddNvrResultActivity activity) {
    injectAddNvrResultActivity(activity);
  }

  private AddNvrResultActivity injectAddNvrResultActivity(AddNvrResultActivity instance) {
    AddNvrResultActivity_MembersInjector.injectPresenter(instance, addNvrResultPresenter());
    return instance;
  }

  public static final class Builder {
    private AddNvrResultModule addNvrResultModule;

    private Builder() {
    }

    public Builder addNvrResultModule(AddNvrResultModule addNvrResultModule) {
      // Rejects a null module at once with a NullPointerException rather than at build time.
      this.addNvrResultModule = Preconditions.checkNotNull(addNvrResultModule);
      return this;
    }

    public AddNvrResultComponent build() {
      // Throws IllegalStateException if addNvrResultModule was never called before build.
      Preconditions.checkBuilderRequirement(addNvrResultModule, AddNvrResultModule.class);
      return new DaggerAddNvrResultComponent(addNvrResultModule);
    }
  }
}
