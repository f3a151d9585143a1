/*
 * Serves VisitorMessageContract.View as a Dagger Factory around VisitorMessageModule; get(), and
 * the static provideView it delegates to, call the module's provideView() on every request and
 * raise NullPointerException when it returns null.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.VisitorMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorMessageModule_ProvideViewFactory
    implements Factory<VisitorMessageContract.View> {
  private final VisitorMessageModule module;

  public VisitorMessageModule_ProvideViewFactory(VisitorMessageModule module) {
    this.module = module;
  }

  @Override
  public VisitorMessageContract.View get() {
    return provideView(module);
  }

  /**
   * Builds a factory bound to the given module; no view is fetched until get() is called.
   */
  public static VisitorMessageModule_ProvideViewFactory create(VisitorMessageModule module) {
    return new VisitorMessageModule_ProvideViewFactory(module);
  }

  public static VisitorMessageContract.View provideView(VisitorMessageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
