/*
 * Gives Dagger a PlaybackSettingContract.View passed in once through the constructor, and returns
 * that same stored instance on every provideView call.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PlaybackSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PlaybackSettingModule {

    private final PlaybackSettingContract.View view;

    public PlaybackSettingModule(PlaybackSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public PlaybackSettingContract.View provideView() {
        return view;
    }

}
