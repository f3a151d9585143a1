/*
 * Lets Dagger get LightScheduleContract.View from a LightScheduleModule. The instance method get
 * passes to the static provideView, which reads the module's stored view and refuses a null
 * result.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LightScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LightScheduleModule_ProvideViewFactory
    implements Factory<LightScheduleContract.View> {
  private final LightScheduleModule module;

  public LightScheduleModule_ProvideViewFactory(LightScheduleModule module) {
    this.module = module;
  }

  @Override
  public LightScheduleContract.View get() {
    return provideView(module);
  }

  public static LightScheduleModule_ProvideViewFactory create(LightScheduleModule module) {
    return new LightScheduleModule_ProvideViewFactory(module);
  }

  public static LightScheduleContract.View provideView(LightScheduleModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module holds null, so a null
    // view fails here rather than at module construction.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
