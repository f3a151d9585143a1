/*
 * Declares the injector for UpdateDeviceActivity, resolving its injected members from the bindings
 * in UpdateDeviceModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.UpdateDeviceModule;
import com.dormelin.weeye.view.activity.setting.UpdateDeviceActivity;

import dagger.Component;

@Component(modules = {UpdateDeviceModule.class})
public interface UpdateDeviceComponent {
    void inject(UpdateDeviceActivity activity);
}
