/*
 * Dagger module that keeps the BellCallContract.View passed to its constructor and returns that
 * same instance whenever the graph needs one.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.BellCallContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BellCallModule {

    private final BellCallContract.View view;

    public BellCallModule(BellCallContract.View view) {
        this.view = view;
    }

    @Provides
    public BellCallContract.View provideMainView() {
        return view;
    }

}
