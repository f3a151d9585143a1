/*
 * Lets Dagger get SleepTimeListContract.View from a SleepTimeListModule. Both get and the static
 * provideView call the module's provideView and reject a null result, so callers never receive
 * null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepTimeListModule_ProvideViewFactory
    implements Factory<SleepTimeListContract.View> {
  private final SleepTimeListModule module;

  public SleepTimeListModule_ProvideViewFactory(SleepTimeListModule module) {
    this.module = module;
  }

  @Override
  public SleepTimeListContract.View get() {
    return provideView(module);
  }

  public static SleepTimeListModule_ProvideViewFactory create(SleepTimeListModule module) {
    return new SleepTimeListModule_ProvideViewFactory(module);
  }

  public static SleepTimeListContract.View provideView(SleepTimeListModule instance) {
    // A null view held by the module throws NullPointerException here, when it is requested rather
    // than when the module is built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
