/*
 * Declares a Dagger component that injects a DeviceOperationActivity's members using the bindings
 * DeviceOperationModule provides, including its contract view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.DeviceOperationModule;
import com.elvifen.module_add_device.view.DeviceOperationActivity;

import dagger.Component;

@Component(modules = {DeviceOperationModule.class})
public interface DeviceOperationComponent {
    void inject(DeviceOperationActivity activity);
}
