/*
 * Dagger module that stores the ChimeSnoozeContract.View passed in and provides that single
 * instance wherever the snooze view is injected.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeSnoozeModule {

    private final ChimeSnoozeContract.View view;

    public ChimeSnoozeModule(ChimeSnoozeContract.View view) {
        this.view = view;
    }

    @Provides
    public ChimeSnoozeContract.View provideView() {
        return view;
    }

}
