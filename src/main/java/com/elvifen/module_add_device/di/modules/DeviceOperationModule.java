/*
 * Dagger module that makes the DeviceOperationContract.View given to its constructor available for
 * injection, returning the same stored reference on every provideView call.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.DeviceOperationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceOperationModule {

    private final DeviceOperationContract.View mView;

    public DeviceOperationModule(DeviceOperationContract.View view) {
        mView = view;
    }

    @Provides
    public DeviceOperationContract.View provideView() {
        return mView;
    }

}
