/*
 * Dagger module holding a final ConfigWifiContract.View; provideView hands back that exact object,
 * and any null is caught later by its factory.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ConfigWifiContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfigWifiModule {

    private final ConfigWifiContract.View mView;

    public ConfigWifiModule(ConfigWifiContract.View view) {
        mView = view;
    }

    @Provides
    public ConfigWifiContract.View provideView() {
        return mView;
    }

}
