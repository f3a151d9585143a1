/*
 * Dagger module that keeps the DeviceShareContract.View passed to its constructor and returns that
 * same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceShareContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceShareModule {

    private final DeviceShareContract.View view;

    public DeviceShareModule(DeviceShareContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceShareContract.View provideView() {
        return view;
    }

}
