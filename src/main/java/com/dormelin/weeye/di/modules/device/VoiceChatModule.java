/*
 * Dagger module that keeps the VoiceChatContract.View passed to its constructor and returns that
 * same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.VoiceChatContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VoiceChatModule {

    private final VoiceChatContract.View view;

    public VoiceChatModule(VoiceChatContract.View view) {
        this.view = view;
    }

    @Provides
    public VoiceChatContract.View provideView() {
        return view;
    }

}
