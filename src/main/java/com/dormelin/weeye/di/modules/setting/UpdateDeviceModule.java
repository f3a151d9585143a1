/*
 * Gives Dagger an UpdateDeviceContract.View passed to the constructor, and returns that one stored
 * instance on every request for the type.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.UpdateDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateDeviceModule {

    private final UpdateDeviceContract.View view;

    public UpdateDeviceModule(UpdateDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    public UpdateDeviceContract.View provideView() {
        return view;
    }

}
