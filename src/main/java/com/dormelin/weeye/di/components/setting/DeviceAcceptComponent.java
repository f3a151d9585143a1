/*
 * Component whose inject method takes a DeviceAcceptFragment and fills its injected members from
 * DeviceAcceptModule bindings.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceAcceptModule;
import com.dormelin.weeye.view.fragment.DeviceAcceptFragment;

import dagger.Component;

@Component(modules = { DeviceAcceptModule.class})
public interface DeviceAcceptComponent {
    void inject(DeviceAcceptFragment activity);
}
