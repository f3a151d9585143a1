/*
 * Gives Dagger a SleepModeContract.View passed in through the constructor, and returns that one
 * held instance on each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepModeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepModeModule {

    private final SleepModeContract.View view;

    public SleepModeModule(SleepModeContract.View view) {
        this.view = view;
    }

    @Provides
    public SleepModeContract.View provideView() {
        return view;
    }

}
