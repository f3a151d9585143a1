/*
 * Lets Dagger get SoundLightAlarmContract.View from a SoundLightAlarmModule. The instance method
 * get passes to the static provideView, which reads the module's stored view and refuses a null
 * result.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SoundLightAlarmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundLightAlarmModule_ProvideViewFactory
    implements Factory<SoundLightAlarmContract.View> {
  private final SoundLightAlarmModule module;

  public SoundLightAlarmModule_ProvideViewFactory(SoundLightAlarmModule module) {
    this.module = module;
  }

  @Override
  public SoundLightAlarmContract.View get() {
    return provideView(module);
  }

  public static SoundLightAlarmModule_ProvideViewFactory create(SoundLightAlarmModule module) {
    return new SoundLightAlarmModule_ProvideViewFactory(module);
  }

  public static SoundLightAlarmContract.View provideView(SoundLightAlarmModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module holds null, so a null
    // view fails here rather than when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
