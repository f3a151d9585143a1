/*
 * Dagger module that keeps the DecibelAlarmContract.View passed to its constructor and returns
 * that same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DecibelAlarmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DecibelAlarmModule {

    private final DecibelAlarmContract.View view;

    public DecibelAlarmModule(DecibelAlarmContract.View view) {
        this.view = view;
    }

    @Provides
    public DecibelAlarmContract.View provideView() {
        return view;
    }

}
