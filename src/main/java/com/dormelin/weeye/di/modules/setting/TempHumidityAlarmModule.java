/*
 * Gives Dagger a TempHumidityAlarmContract.View passed in through the constructor, and returns
 * that same stored instance each time Dagger asks for the type.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.TempHumidityAlarmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TempHumidityAlarmModule {

    private final TempHumidityAlarmContract.View view;

    public TempHumidityAlarmModule(TempHumidityAlarmContract.View view) {
        this.view = view;
    }

    @Provides
    public TempHumidityAlarmContract.View provideView() {
        return view;
    }

}
