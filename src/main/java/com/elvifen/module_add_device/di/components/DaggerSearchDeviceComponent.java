/*
 * Gives each SearchDeviceActivity a SearchDevicePresenter constructed around the view held by a
 * SearchDeviceModule. Use builder(), set the module, call build(), then inject(activity). The
 * module is the only state the component holds.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.SearchDeviceModule;
import com.elvifen.module_add_device.di.modules.SearchDeviceModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.SearchDevicePresenter;
import com.elvifen.module_add_device.view.SearchDeviceActivity;
import com.elvifen.module_add_device.view.SearchDeviceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchDeviceComponent implements SearchDeviceComponent {
  private final SearchDeviceModule searchDeviceModule;

  private DaggerSearchDeviceComponent(SearchDeviceModule searchDeviceModuleParam) {
    this.searchDeviceModule = searchDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the view through the factory's static provideView rather than a factory object, so no
   * provider is kept. A null view throws NullPointerException here.
   */
  private SearchDevicePresenter searchDevicePresenter() {
    return new SearchDevicePresenter(SearchDeviceModule_ProvideViewFactory.provideView(searchDeviceModule));
  }

  @Override
  public void inject(SearchDeviceActivity activity) {
    injectSearchDeviceActivity(activity);
  }

  private SearchDeviceActivity injectSearchDeviceActivity(SearchDeviceActivity instance) {
    SearchDeviceActivity_MembersInjector.injectPresenter(instance, searchDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private SearchDeviceModule searchDeviceModule;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder searchDeviceModule(SearchDeviceModule searchDeviceModule) {
      this.searchDeviceModule = Preconditions.checkNotNull(searchDeviceModule);
      return this;
    }

    /**
     * Throws IllegalStateException if the module setter was skipped; otherwise the returned
     * component is ready for inject().
     */
    public SearchDeviceComponent build() {
      Preconditions.checkBuilderRequirement(searchDeviceModule, SearchDeviceModule.class);
      return new DaggerSearchDeviceComponent(searchDeviceModule);
    }
  }
}
