/*
 * Dagger module that keeps the DeviceAcceptContract.View passed to its constructor and returns
 * that same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceAcceptContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceAcceptModule {

    private final DeviceAcceptContract.View view;

    public DeviceAcceptModule(DeviceAcceptContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceAcceptContract.View provideView() {
        return view;
    }

}
