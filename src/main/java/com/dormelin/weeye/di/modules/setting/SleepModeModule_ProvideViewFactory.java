/*
 * Lets Dagger get SleepModeContract.View from a SleepModeModule. Both get and the static
 * provideView ask the module for its stored view and reject null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepModeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepModeModule_ProvideViewFactory
    implements Factory<SleepModeContract.View> {
  private final SleepModeModule module;

  public SleepModeModule_ProvideViewFactory(SleepModeModule module) {
    this.module = module;
  }

  @Override
  public SleepModeContract.View get() {
    return provideView(module);
  }

  public static SleepModeModule_ProvideViewFactory create(SleepModeModule module) {
    return new SleepModeModule_ProvideViewFactory(module);
  }

  public static SleepModeContract.View provideView(SleepModeModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module holds null, so the error
    // surfaces here rather than at construction.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
