/*
 * Lets Dagger get PirDoubleContract.View from a PirDoubleModule. Both get and the static
 * provideView ask the module for its stored view and reject null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PirDoubleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PirDoubleModule_ProvideViewFactory
    implements Factory<PirDoubleContract.View> {
  private final PirDoubleModule module;

  public PirDoubleModule_ProvideViewFactory(PirDoubleModule module) {
    this.module = module;
  }

  @Override
  public PirDoubleContract.View get() {
    return provideView(module);
  }

  public static PirDoubleModule_ProvideViewFactory create(PirDoubleModule module) {
    return new PirDoubleModule_ProvideViewFactory(module);
  }

  public static PirDoubleContract.View provideView(PirDoubleModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's view is null, so the
    // error shows up at lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
