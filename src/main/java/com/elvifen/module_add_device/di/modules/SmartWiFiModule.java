/*
 * Dagger module that binds SmartWiFiContract.View to the instance passed at construction and
 * returns that stored object from provideView().
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SmartWiFiContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SmartWiFiModule {

    private final SmartWiFiContract.View mView;

    public SmartWiFiModule(SmartWiFiContract.View view) {
        mView = view;
    }

    @Provides
    public SmartWiFiContract.View provideView() {
        return mView;
    }

}
