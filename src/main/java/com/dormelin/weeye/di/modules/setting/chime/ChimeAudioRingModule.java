/*
 * Dagger module that keeps the ChimeAudioContract.Ringtone.View given to its constructor and
 * supplies that same object wherever the ringtone view is injected.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeAudioRingModule {

    private final ChimeAudioContract.Ringtone.View view;

    public ChimeAudioRingModule(ChimeAudioContract.Ringtone.View view) {
        this.view = view;
    }

    @Provides
    public ChimeAudioContract.Ringtone.View provideView() {
        return view;
    }

}
