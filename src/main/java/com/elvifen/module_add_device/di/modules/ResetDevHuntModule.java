/*
 * Dagger module that binds ResetDeviceContract.View to the instance passed to its constructor,
 * returning that stored object on every provideView() call.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ResetDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetDevHuntModule {

    private final ResetDeviceContract.View mView;

    public ResetDevHuntModule(ResetDeviceContract.View view) {
        mView = view;
    }

    @Provides
    public ResetDeviceContract.View provideView() {
        return mView;
    }

}
