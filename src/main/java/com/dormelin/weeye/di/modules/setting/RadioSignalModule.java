/*
 * Gives Dagger a RadioSignalContract.View passed in through the constructor, and returns that same
 * held instance on each request for it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RadioSignalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RadioSignalModule {

    private final RadioSignalContract.View view;

    public RadioSignalModule(RadioSignalContract.View view) {
        this.view = view;
    }

    @Provides
    public RadioSignalContract.View provideView() {
        return view;
    }

}
