/*
 * Dagger module that stores the ChimeSDManageContract.Record.View given at construction and
 * returns that one instance for every injection of the record view.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSDManageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeSDRecordModule {

    private final ChimeSDManageContract.Record.View view;

    public ChimeSDRecordModule(ChimeSDManageContract.Record.View view) {
        this.view = view;
    }

    @Provides
    public ChimeSDManageContract.Record.View provideView() {
        return view;
    }

}
