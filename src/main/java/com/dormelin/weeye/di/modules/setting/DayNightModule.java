/*
 * Dagger module that keeps the DayNightContract.View passed to its constructor and returns that
 * same instance whenever the graph needs one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DayNightContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DayNightModule {

    private final DayNightContract.View view;

    public DayNightModule(DayNightContract.View view) {
        this.view = view;
    }

    @Provides
    public DayNightContract.View provideView() {
        return view;
    }

}
