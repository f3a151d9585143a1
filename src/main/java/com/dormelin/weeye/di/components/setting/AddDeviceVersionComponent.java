/*
 * Declares injection into an AddDeviceVersionActivity, whose dependencies AddDeviceVersionModule
 * binds.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.AddDeviceVersionModule;
import com.dormelin.weeye.view.activity.setting.AddDeviceVersionActivity;

import dagger.Component;

@Component(modules = { AddDeviceVersionModule.class})
public interface AddDeviceVersionComponent {
    void inject(AddDeviceVersionActivity activity);

}
