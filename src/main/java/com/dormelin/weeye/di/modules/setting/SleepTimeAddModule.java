/*
 * Gives Dagger a SleepTimeAddContract.View passed in once through the constructor, and returns
 * that same stored instance on every request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeAddContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepTimeAddModule {

    private final SleepTimeAddContract.View view;

    public SleepTimeAddModule(SleepTimeAddContract.View view) {
        this.view = view;
    }

    @Provides
    public SleepTimeAddContract.View provideView() {
        return view;
    }

}
