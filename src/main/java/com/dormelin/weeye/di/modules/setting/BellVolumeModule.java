/*
 * Dagger module that keeps the BellVolumeContract.View passed to its constructor and returns that
 * same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BellVolumeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BellVolumeModule {

    private final BellVolumeContract.View view;

    public BellVolumeModule(BellVolumeContract.View view) {
        this.view = view;
    }

    @Provides
    public BellVolumeContract.View provideView() {
        return view;
    }

}
