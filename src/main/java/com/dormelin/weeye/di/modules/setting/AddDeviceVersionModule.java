/*
 * Dagger module that keeps the DeviceVersionContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceVersionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddDeviceVersionModule {

    private final DeviceVersionContract.View view;

    public AddDeviceVersionModule(DeviceVersionContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceVersionContract.View provideView() {
        return view;
    }

}
