/*
 * Dagger module that keeps the ChimeSettingContract.View handed to its constructor and provides
 * that same instance on every request.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeSettingModule {

    private final ChimeSettingContract.View view;

    public ChimeSettingModule(ChimeSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public ChimeSettingContract.View provideView() {
        return view;
    }

}
