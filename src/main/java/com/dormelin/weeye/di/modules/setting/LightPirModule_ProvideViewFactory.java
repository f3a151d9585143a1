/*
 * Lets Dagger get LightPirContract.View from a LightPirModule. Both get and the static provideView
 * ask the module for its stored view and refuse a null one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LightPirContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LightPirModule_ProvideViewFactory
    implements Factory<LightPirContract.View> {
  private final LightPirModule module;

  public LightPirModule_ProvideViewFactory(LightPirModule module) {
    this.module = module;
  }

  @Override
  public LightPirContract.View get() {
    return provideView(module);
  }

  public static LightPirModule_ProvideViewFactory create(LightPirModule module) {
    return new LightPirModule_ProvideViewFactory(module);
  }

  public static LightPirContract.View provideView(LightPirModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's view is null, so that
    // error shows up only at lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
