/*
 * Dagger component whose inject() fills a GuideInstallBellActivity's members from
 * GuideInstallBellModule, which supplies the GuideInstallBellContract view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.GuideInstallBellModule;
import com.elvifen.module_add_device.view.GuideInstallBellActivity;

import dagger.Component;

@Component(modules = {GuideInstallBellModule.class})
public interface GuideInstallBellComponent {
    void inject(GuideInstallBellActivity activity);
}
