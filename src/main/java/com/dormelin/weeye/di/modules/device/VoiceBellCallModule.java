/*
 * Dagger module that keeps the VoiceBellCallContract.View passed to its constructor and returns
 * that same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.VoiceBellCallContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VoiceBellCallModule {

    private final VoiceBellCallContract.View view;

    public VoiceBellCallModule(VoiceBellCallContract.View view) {
        this.view = view;
    }

    @Provides
    public VoiceBellCallContract.View provideView() {
        return view;
    }

}
