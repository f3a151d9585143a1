/*
 * Dagger component for ResetDevHuntActivity; its implementation injects a ResetDevicePresenter
 * built from ResetDevHuntModule's view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ResetDevHuntModule;
import com.elvifen.module_add_device.view.ResetDevHuntActivity;

import dagger.Component;

@Component(modules = {ResetDevHuntModule.class})
public interface ResetDevHuntComponent {
    void inject(ResetDevHuntActivity activity);
}
