/*
 * Dagger module that keeps the PowerOnContract.View passed to its constructor and returns that
 * same instance each time the view is injected.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.PowerOnContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerOnModule {

    private final PowerOnContract.View mView;

    public PowerOnModule(PowerOnContract.View view) {
        mView = view;
    }

    @Provides
    public PowerOnContract.View provideView() {
        return mView;
    }

}
