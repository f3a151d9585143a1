/*
 * Dagger module for NoSenseApConnectContract.View; it keeps the constructor's view in a final
 * field and returns it from provideView, accepting null without complaint.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.NoSenseApConnectContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NoSenseApConnectModule {

    private final NoSenseApConnectContract.View mView;

    public NoSenseApConnectModule(NoSenseApConnectContract.View view) {
        mView = view;
    }

    @Provides
    public NoSenseApConnectContract.View provideView() {
        return mView;
    }

}
