/*
 * Dagger component whose inject() fills a LightDistributionActivity's members from
 * LightDistributionModule, which supplies the LightDistributionContract view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.LightDistributionModule;
import com.elvifen.module_add_device.view.LightDistributionActivity;

import dagger.Component;

@Component(modules = {LightDistributionModule.class})
public interface LightDistributionComponent {
    void inject(LightDistributionActivity activity);
}
