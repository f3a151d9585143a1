/*
 * Dagger component for RouterWiFiActivity, backed by RouterWiFiModule; inject() sets a newly built
 * RouterWiFiPresenter.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.RouterWiFiModule;
import com.elvifen.module_add_device.view.RouterWiFiActivity;

import dagger.Component;

@Component(modules = {RouterWiFiModule.class})
public interface RouterWiFiComponent {
    void inject(RouterWiFiActivity activity);
}
