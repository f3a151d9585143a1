/*
 * Component contract for DeviceUpgradeActivity; inject fills its injected members with bindings
 * from DeviceUpgradeModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceUpgradeModule;
import com.dormelin.weeye.view.activity.setting.DeviceUpgradeActivity;

import dagger.Component;

@Component(modules = { DeviceUpgradeModule.class})
public interface DeviceUpgradeComponent {
    void inject(DeviceUpgradeActivity activity);
}
