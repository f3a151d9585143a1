/*
 * Dagger component whose inject() fills a NoSenseApConnectActivity's members from
 * NoSenseApConnectModule, which supplies the NoSenseApConnectContract view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.NoSenseApConnectModule;
import com.elvifen.module_add_device.view.NoSenseApConnectActivity;

import dagger.Component;

@Component(modules = {NoSenseApConnectModule.class})
public interface NoSenseApConnectComponent {
    void inject(NoSenseApConnectActivity activity);
}
