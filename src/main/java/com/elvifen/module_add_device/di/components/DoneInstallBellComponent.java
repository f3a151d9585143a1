/*
 * Dagger component whose inject() fills a DoneInstallBellActivity's members from
 * DoneInstallBellModule, which supplies the DoneInstallBellContract view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.DoneInstallBellModule;
import com.elvifen.module_add_device.view.DoneInstallBellActivity;

import dagger.Component;

@Component(modules = {DoneInstallBellModule.class})
public interface DoneInstallBellComponent {
    void inject(DoneInstallBellActivity activity);
}
