/*
 * Gives Dagger a SleepTimeListContract.View passed to the constructor, and returns that one stored
 * instance each time Dagger asks for it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepTimeListModule {

    private final SleepTimeListContract.View view;

    public SleepTimeListModule(SleepTimeListContract.View view) {
        this.view = view;
    }

    @Provides
    public SleepTimeListContract.View provideView() {
        return view;
    }

}
