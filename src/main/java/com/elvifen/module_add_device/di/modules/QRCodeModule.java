/*
 * Dagger module that stores the QRCodeContract.View handed to its constructor and provides that
 * same object whenever the view is requested.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.QRCodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QRCodeModule {

    private final QRCodeContract.View mView;

    public QRCodeModule(QRCodeContract.View view) {
        mView = view;
    }

    @Provides
    public QRCodeContract.View provideView() {
        return mView;
    }

}
