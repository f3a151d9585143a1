/*
 * Dagger module that keeps the BatteryLockContract.View passed to its constructor and returns that
 * same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BatteryLockContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BatteryLockModule {

    private final BatteryLockContract.View view;

    public BatteryLockModule(BatteryLockContract.View view) {
        this.view = view;
    }

    @Provides
    public BatteryLockContract.View provideView() {
        return view;
    }

}
