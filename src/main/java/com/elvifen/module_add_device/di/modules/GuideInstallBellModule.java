/*
 * Dagger module for GuideInstallBellContract.View: stores the view from its constructor in a final
 * field and returns it unchanged whenever provideView is called.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.GuideInstallBellContract;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideInstallBellModule {

    private final GuideInstallBellContract.View mView;

    public GuideInstallBellModule(GuideInstallBellContract.View view) {
        mView = view;
    }

    @Provides
    public GuideInstallBellContract.View provideView() {
        return mView;
    }

}
