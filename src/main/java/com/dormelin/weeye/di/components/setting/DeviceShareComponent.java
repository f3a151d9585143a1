/*
 * Component that injects a DeviceShareFragment, using the bindings declared in DeviceShareModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceShareModule;
import com.dormelin.weeye.view.fragment.DeviceShareFragment;

import dagger.Component;

@Component(modules = { DeviceShareModule.class})
public interface DeviceShareComponent {
    void inject(DeviceShareFragment activity);
}
