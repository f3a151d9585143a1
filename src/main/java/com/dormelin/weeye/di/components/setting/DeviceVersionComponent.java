/*
 * Component contract for DeviceVersionActivity; inject populates its injected members from the
 * bindings in DeviceVersionModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceVersionModule;
import com.dormelin.weeye.view.activity.setting.DeviceVersionActivity;

import dagger.Component;

@Component(modules = { DeviceVersionModule.class})
public interface DeviceVersionComponent {
    void inject(DeviceVersionActivity activity);
}
