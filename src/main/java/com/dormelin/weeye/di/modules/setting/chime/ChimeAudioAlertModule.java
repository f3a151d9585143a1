/*
 * Dagger module that keeps the ChimeAudioContract.Alert.View passed at construction and returns
 * that one instance for every injection of the alert view.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeAudioAlertModule {

    private final ChimeAudioContract.Alert.View view;

    public ChimeAudioAlertModule(ChimeAudioContract.Alert.View view) {
        this.view = view;
    }

    @Provides
    public ChimeAudioContract.Alert.View provideView() {
        return view;
    }

}
