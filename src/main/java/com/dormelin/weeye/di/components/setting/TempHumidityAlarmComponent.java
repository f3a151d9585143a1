/*
 * Contract behind DaggerTempHumidityAlarmComponent, which injects TempHumidityAlarmActivity with a
 * presenter built from TempHumidityAlarmModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.TempHumidityAlarmModule;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity;

import dagger.Component;

@Component(modules = { TempHumidityAlarmModule.class})
public interface TempHumidityAlarmComponent {
    void inject(TempHumidityAlarmActivity activity);
}
