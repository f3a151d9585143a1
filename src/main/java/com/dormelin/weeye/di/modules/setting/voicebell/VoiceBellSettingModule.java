/*
 * Dagger module that stores the VoiceBellSettingContract.View passed to its constructor and
 * supplies that same instance wherever the voice-bell setting view is injected.
 */
package com.dormelin.weeye.di.modules.setting.voicebell;

import com.dormelin.weeye.presenter.setting.voicebell.VoiceBellSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VoiceBellSettingModule {

    private final VoiceBellSettingContract.View view;

    public VoiceBellSettingModule(VoiceBellSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public VoiceBellSettingContract.View provideView() {
        return view;
    }

}
