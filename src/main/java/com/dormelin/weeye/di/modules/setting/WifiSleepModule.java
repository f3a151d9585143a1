/*
 * Gives Dagger a WifiSleepContract.View passed in through the constructor, and returns that same
 * held instance on each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.WifiSleepContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WifiSleepModule {

    private final WifiSleepContract.View view;

    public WifiSleepModule(WifiSleepContract.View view) {
        this.view = view;
    }

    @Provides
    public WifiSleepContract.View provideView() {
        return view;
    }

}
