/*
 * Dagger module that keeps the DeviceUpgradeContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceUpgradeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceUpgradeModule {

    private final DeviceUpgradeContract.View view;

    public DeviceUpgradeModule(DeviceUpgradeContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceUpgradeContract.View provideView() {
        return view;
    }

}
