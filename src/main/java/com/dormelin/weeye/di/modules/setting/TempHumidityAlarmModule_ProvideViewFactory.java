/*
 * Lets Dagger get TempHumidityAlarmContract.View from a TempHumidityAlarmModule. Both get and the
 * static provideView call the module's provideView and reject a null result, so callers never
 * receive null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.TempHumidityAlarmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TempHumidityAlarmModule_ProvideViewFactory
    implements Factory<TempHumidityAlarmContract.View> {
  private final TempHumidityAlarmModule module;

  public TempHumidityAlarmModule_ProvideViewFactory(TempHumidityAlarmModule module) {
    this.module = module;
  }

  @Override
  public TempHumidityAlarmContract.View get() {
    return provideView(module);
  }

  public static TempHumidityAlarmModule_ProvideViewFactory create(TempHumidityAlarmModule module) {
    return new TempHumidityAlarmModule_ProvideViewFactory(module);
  }

  public static TempHumidityAlarmContract.View provideView(TempHumidityAlarmModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // view given to the module's constructor is caught here on first request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
