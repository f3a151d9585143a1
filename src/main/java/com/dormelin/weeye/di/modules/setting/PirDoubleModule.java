/*
 * Gives Dagger a PirDoubleContract.View passed to the constructor, and returns that one stored
 * instance on every call.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PirDoubleContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PirDoubleModule {

    private final PirDoubleContract.View view;

    public PirDoubleModule(PirDoubleContract.View view) {
        this.view = view;
    }

    @Provides
    public PirDoubleContract.View provideView() {
        return view;
    }

}
