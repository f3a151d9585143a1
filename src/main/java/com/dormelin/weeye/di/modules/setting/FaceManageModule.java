/*
 * Gives Dagger a FaceManageContract.View passed to the constructor, and returns that one stored
 * instance on every call to provideView.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceManageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceManageModule {

    private final FaceManageContract.View view;

    public FaceManageModule(FaceManageContract.View view) {
        this.view = view;
    }

    @Provides
    public FaceManageContract.View provideView() {
        return view;
    }

}
