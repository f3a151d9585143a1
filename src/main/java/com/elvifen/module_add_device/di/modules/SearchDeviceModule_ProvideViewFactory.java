/*
 * Resolves SearchDeviceContract.View for Dagger from the SearchDeviceModule it was created with;
 * get() and the static provideView both end in the module's provideView().
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SearchDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDeviceModule_ProvideViewFactory implements Factory<SearchDeviceContract.View> {
  private final SearchDeviceModule module;

  public SearchDeviceModule_ProvideViewFactory(SearchDeviceModule module) {
    this.module = module;
  }

  @Override
  public SearchDeviceContract.View get() {
    return provideView(module);
  }

  public static SearchDeviceModule_ProvideViewFactory create(SearchDeviceModule module) {
    return new SearchDeviceModule_ProvideViewFactory(module);
  }

  public static SearchDeviceContract.View provideView(SearchDeviceModule instance) {
    // checkNotNullFromProvides raises an exception on null, which only a module built with a null
    // view can produce.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
