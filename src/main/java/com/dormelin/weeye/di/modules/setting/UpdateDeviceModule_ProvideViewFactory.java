/*
 * Lets Dagger get UpdateDeviceContract.View from an UpdateDeviceModule. The instance method get
 * passes to the static provideView, which reads the module's stored view and refuses null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.UpdateDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateDeviceModule_ProvideViewFactory
    implements Factory<UpdateDeviceContract.View> {
  private final UpdateDeviceModule module;

  public UpdateDeviceModule_ProvideViewFactory(UpdateDeviceModule module) {
    this.module = module;
  }

  @Override
  public UpdateDeviceContract.View get() {
    return provideView(module);
  }

  public static UpdateDeviceModule_ProvideViewFactory create(UpdateDeviceModule module) {
    return new UpdateDeviceModule_ProvideViewFactory(module);
  }

  public static UpdateDeviceContract.View provideView(UpdateDeviceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's view is null, so that
    // error appears at lookup, not at module construction.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
