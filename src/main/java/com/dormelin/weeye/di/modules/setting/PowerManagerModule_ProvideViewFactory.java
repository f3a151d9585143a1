/*
 * Lets Dagger get PowerManagerContract.View from a PowerManagerModule. Both get and the static
 * provideView ask the module for its view and reject a null result.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PowerManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerManagerModule_ProvideViewFactory
    implements Factory<PowerManagerContract.View> {
  private final PowerManagerModule module;

  public PowerManagerModule_ProvideViewFactory(PowerManagerModule module) {
    this.module = module;
  }

  @Override
  public PowerManagerContract.View get() {
    return provideView(module);
  }

  public static PowerManagerModule_ProvideViewFactory create(PowerManagerModule module) {
    return new PowerManagerModule_ProvideViewFactory(module);
  }

  public static PowerManagerContract.View provideView(PowerManagerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // constructor argument shows up only at lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
