/*
 * Gives Dagger a MotionContract.View passed to the constructor, and returns that one held instance
 * each time it is requested.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.MotionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MotionModule {

    private final MotionContract.View view;

    public MotionModule(MotionContract.View view) {
        this.view = view;
    }

    @Provides
    public MotionContract.View provideView() {
        return view;
    }

}
