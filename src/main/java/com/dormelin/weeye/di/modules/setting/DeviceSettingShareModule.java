/*
 * Dagger module that keeps the DeviceSettingShareContract.View passed to its constructor and
 * returns that very same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceSettingShareContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceSettingShareModule {

    private final DeviceSettingShareContract.View view;

    public DeviceSettingShareModule(DeviceSettingShareContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceSettingShareContract.View provideView() {
        return view;
    }

}
