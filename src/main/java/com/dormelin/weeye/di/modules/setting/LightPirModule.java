/*
 * Gives Dagger a LightPirContract.View passed in through the constructor, and returns that same
 * held instance on each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LightPirContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LightPirModule {

    private final LightPirContract.View view;

    public LightPirModule(LightPirContract.View view) {
        this.view = view;
    }

    @Provides
    public LightPirContract.View provideView() {
        return view;
    }

}
