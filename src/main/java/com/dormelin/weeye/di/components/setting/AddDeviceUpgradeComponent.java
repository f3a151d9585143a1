/*
 * Declares injection into an AddDeviceUpgradeActivity, whose dependencies AddDeviceUpgradeModule
 * binds.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.AddDeviceUpgradeModule;
import com.dormelin.weeye.view.activity.setting.AddDeviceUpgradeActivity;

import dagger.Component;

@Component(modules = { AddDeviceUpgradeModule.class})
public interface AddDeviceUpgradeComponent {
    void inject(AddDeviceUpgradeActivity activity);

}
