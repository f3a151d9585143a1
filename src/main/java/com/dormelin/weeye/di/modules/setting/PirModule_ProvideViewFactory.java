/*
 * Lets Dagger get PirContract.View from a PirModule. Both get and the static provideView read the
 * module's stored view and refuse a null one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PirContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PirModule_ProvideViewFactory
    implements Factory<PirContract.View> {
  private final PirModule module;

  public PirModule_ProvideViewFactory(PirModule module) {
    this.module = module;
  }

  @Override
  public PirContract.View get() {
    return provideView(module);
  }

  public static PirModule_ProvideViewFactory create(PirModule module) {
    return new PirModule_ProvideViewFactory(module);
  }

  public static PirContract.View provideView(PirModule instance) {
    // A null view held by the module throws NullPointerException here, on request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
