/*
 * Dagger module holding the PrepInstallBellContract.View given at construction; provideView()
 * returns that one stored instance, so every injection shares the same view.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.PrepInstallBellContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PrepInstallBellModule {

    private final PrepInstallBellContract.View mView;

    public PrepInstallBellModule(PrepInstallBellContract.View view) {
        mView = view;
    }

    @Provides
    public PrepInstallBellContract.View provideView() {
        return mView;
    }

}
