/*
 * Gives Dagger a PowerManagerContract.View passed to the constructor, and returns that one stored
 * instance on every request for the type.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PowerManagerContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerManagerModule {

    private final PowerManagerContract.View view;

    public PowerManagerModule(PowerManagerContract.View view) {
        this.view = view;
    }

    @Provides
    public PowerManagerContract.View provideView() {
        return view;
    }

}
