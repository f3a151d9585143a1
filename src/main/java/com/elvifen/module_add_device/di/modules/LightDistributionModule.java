/*
 * Dagger module that supplies LightDistributionContract.View by returning the instance captured in
 * its constructor; the field is final, so one module always provides one view.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.LightDistributionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LightDistributionModule {

    private final LightDistributionContract.View mView;

    public LightDistributionModule(LightDistributionContract.View view) {
        mView = view;
    }

    @Provides
    public LightDistributionContract.View provideView() {
        return mView;
    }

}
