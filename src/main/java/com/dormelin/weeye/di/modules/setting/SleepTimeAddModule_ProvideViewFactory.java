/*
 * Lets Dagger get SleepTimeAddContract.View from a SleepTimeAddModule. The instance method get
 * passes to the static provideView, which reads the module's stored view and refuses a null
 * result.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepTimeAddModule_ProvideViewFactory
    implements Factory<SleepTimeAddContract.View> {
  private final SleepTimeAddModule module;

  public SleepTimeAddModule_ProvideViewFactory(SleepTimeAddModule module) {
    this.module = module;
  }

  @Override
  public SleepTimeAddContract.View get() {
    return provideView(module);
  }

  public static SleepTimeAddModule_ProvideViewFactory create(SleepTimeAddModule module) {
    return new SleepTimeAddModule_ProvideViewFactory(module);
  }

  public static SleepTimeAddContract.View provideView(SleepTimeAddModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's view is null, so a
    // null constructor argument fails here on first request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
