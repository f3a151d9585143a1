/*
 * Dagger module that keeps the SelectVisualBellTypeContract.View given to its constructor and
 * provides that one instance each time the view is requested; the field is final, so the bound
 * view never changes.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SelectVisualBellTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectVisualBellTypeModule {

    private final SelectVisualBellTypeContract.View mView;

    public SelectVisualBellTypeModule(SelectVisualBellTypeContract.View view) {
        mView = view;
    }

    @Provides
    public SelectVisualBellTypeContract.View provideView() {
        return mView;
    }

}
