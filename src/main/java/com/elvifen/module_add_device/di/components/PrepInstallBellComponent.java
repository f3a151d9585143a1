/*
 * Declares the Dagger component for PrepInstallBellActivity; DaggerPrepInstallBellComponent
 * implements it by injecting a new PrepInstallBellPresenter on each call.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.PrepInstallBellModule;
import com.elvifen.module_add_device.view.PrepInstallBellActivity;

import dagger.Component;

@Component(modules = {PrepInstallBellModule.class})
public interface PrepInstallBellComponent {
    void inject(PrepInstallBellActivity activity);
}
