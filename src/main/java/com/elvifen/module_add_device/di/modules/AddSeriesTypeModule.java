/*
 * Dagger module carrying the AddSeriesTypeContract.View passed to its constructor; provideView
 * returns that same reference every time, without a null check.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.AddSeriesTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddSeriesTypeModule {

    private final AddSeriesTypeContract.View mView;

    public AddSeriesTypeModule(AddSeriesTypeContract.View view) {
        mView = view;
    }

    @Provides
    public AddSeriesTypeContract.View provideView() {
        return mView;
    }

}
