/*
 * Serves MainContract.View as a Dagger Factory around MainModule; each get() calls
 * provideMainView() on the module anew and rejects a null result, so sharing one view instance
 * depends on the module.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  /**
   * Static form taking the module directly; get() delegates here.
   */
  public static MainContract.View provideMainView(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
