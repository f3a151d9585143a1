/*
 * Dagger module that stores the SearchDeviceContract.View from its constructor and returns that
 * same object whenever the view is injected.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SearchDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchDeviceModule {

    private final SearchDeviceContract.View mView;

    public SearchDeviceModule(SearchDeviceContract.View view) {
        mView = view;
    }

    @Provides
    public SearchDeviceContract.View provideView() {
        return mView;
    }

}
