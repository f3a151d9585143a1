/*
 * Gives Dagger an SdCardContract.View passed in through the constructor, and returns that same
 * held instance on every request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SdCardContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SdCardModule {

    private final SdCardContract.View view;

    public SdCardModule(SdCardContract.View view) {
        this.view = view;
    }

    @Provides
    public SdCardContract.View provideView() {
        return view;
    }

}
