/*
 * Dagger module that holds the ChimeDeviceHealthContract.View supplied at construction and
 * provides that single instance to whatever the component injects.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeDeviceHealthContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeDeviceHealthModule {

    private final ChimeDeviceHealthContract.View view;

    public ChimeDeviceHealthModule(ChimeDeviceHealthContract.View view) {
        this.view = view;
    }

    @Provides
    public ChimeDeviceHealthContract.View provideView() {
        return view;
    }

}
