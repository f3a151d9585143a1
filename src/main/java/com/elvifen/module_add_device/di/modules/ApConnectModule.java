/*
 * Dagger module that binds ApConnectContract.View to the instance given at construction; the
 * reference is final and returned as it is.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ApConnectContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ApConnectModule {

    private final ApConnectContract.View mView;

    public ApConnectModule(ApConnectContract.View view) {
        mView = view;
    }

    @Provides
    public ApConnectContract.View provideView() {
        return mView;
    }

}
