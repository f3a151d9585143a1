/*
 * Serves BellCallContract.View as a Dagger Factory around BellCallModule; get(), and the static
 * provideMainView it delegates to, call the module's provideMainView() on every request and raise
 * NullPointerException when it returns null.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.BellCallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BellCallModule_ProvideMainViewFactory implements Factory<BellCallContract.View> {
  private final BellCallModule module;

  public BellCallModule_ProvideMainViewFactory(BellCallModule module) {
    this.module = module;
  }

  @Override
  public BellCallContract.View get() {
    return provideMainView(module);
  }

  /**
   * Builds a factory bound to the given module; nothing is fetched until get().
   */
  public static BellCallModule_ProvideMainViewFactory create(BellCallModule module) {
    return new BellCallModule_ProvideMainViewFactory(module);
  }

  public static BellCallContract.View provideMainView(BellCallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
