/*
 * Gives Dagger a LightScheduleContract.View passed in once through the constructor, and returns
 * that same stored instance on every provideView call.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LightScheduleContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LightScheduleModule {

    private final LightScheduleContract.View view;

    public LightScheduleModule(LightScheduleContract.View view) {
        this.view = view;
    }

    @Provides
    public LightScheduleContract.View provideView() {
        return view;
    }

}
