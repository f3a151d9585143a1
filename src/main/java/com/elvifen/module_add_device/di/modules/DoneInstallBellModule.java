/*
 * Dagger module binding DoneInstallBellContract.View to one instance fixed at construction; the
 * module does no null check and leaves that to its factory.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.DoneInstallBellContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DoneInstallBellModule {

    private final DoneInstallBellContract.View mView;

    public DoneInstallBellModule(DoneInstallBellContract.View view) {
        mView = view;
    }

    @Provides
    public DoneInstallBellContract.View provideView() {
        return mView;
    }

}
