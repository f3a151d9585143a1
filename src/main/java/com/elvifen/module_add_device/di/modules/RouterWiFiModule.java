/*
 * Dagger module holding the RouterWiFiContract.View passed to its constructor; provideView()
 * returns that stored instance for every injection.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.RouterWiFiContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RouterWiFiModule {

    private final RouterWiFiContract.View mView;

    public RouterWiFiModule(RouterWiFiContract.View view) {
        mView = view;
    }

    @Provides
    public RouterWiFiContract.View provideView() {
        return mView;
    }

}
