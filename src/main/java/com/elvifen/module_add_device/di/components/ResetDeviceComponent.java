/*
 * Dagger component for ResetDeviceActivity; its implementation injects a ResetDevicePresenter
 * built from ResetDeviceModule's view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ResetDeviceModule;
import com.elvifen.module_add_device.view.ResetDeviceActivity;

import dagger.Component;

@Component(modules = {ResetDeviceModule.class})
public interface ResetDeviceComponent {
    void inject(ResetDeviceActivity activity);
}
