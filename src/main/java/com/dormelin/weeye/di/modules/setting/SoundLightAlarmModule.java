/*
 * Gives Dagger a SoundLightAlarmContract.View passed in once through the constructor, and returns
 * that same held instance on every provideView call.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SoundLightAlarmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SoundLightAlarmModule {

    private final SoundLightAlarmContract.View view;

    public SoundLightAlarmModule(SoundLightAlarmContract.View view) {
        this.view = view;
    }

    @Provides
    public SoundLightAlarmContract.View provideView() {
        return view;
    }

}
