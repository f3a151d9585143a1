/*
 * Serves CameraSquareContract.View as a Dagger Factory around CameraSquareModule; get(), and the
 * static provideMainView it delegates to, call the module's provideMainView() on every request and
 * raise NullPointerException when it returns null.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.CameraSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSquareModule_ProvideMainViewFactory
    implements Factory<CameraSquareContract.View> {
  private final CameraSquareModule module;

  public CameraSquareModule_ProvideMainViewFactory(CameraSquareModule module) {
    this.module = module;
  }

  @Override
  public CameraSquareContract.View get() {
    return provideMainView(module);
  }

  /**
   * Builds a factory bound to the given module; no view is fetched until get() is called.
   */
  public static CameraSquareModule_ProvideMainViewFactory create(CameraSquareModule module) {
    return new CameraSquareModule_ProvideMainViewFactory(module);
  }

  public static CameraSquareContract.View provideMainView(CameraSquareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
