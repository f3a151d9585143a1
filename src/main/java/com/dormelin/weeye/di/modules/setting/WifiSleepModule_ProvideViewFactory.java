/*
 * Lets Dagger get WifiSleepContract.View from a WifiSleepModule. Both get and the static
 * provideView ask the module for its stored view and reject a null one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.WifiSleepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiSleepModule_ProvideViewFactory
    implements Factory<WifiSleepContract.View> {
  private final WifiSleepModule module;

  public WifiSleepModule_ProvideViewFactory(WifiSleepModule module) {
    this.module = module;
  }

  @Override
  public WifiSleepContract.View get() {
    return provideView(module);
  }

  public static WifiSleepModule_ProvideViewFactory create(WifiSleepModule module) {
    return new WifiSleepModule_ProvideViewFactory(module);
  }

  public static WifiSleepContract.View provideView(WifiSleepModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module holds null, so a null
    // view fails here rather than at construction.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
