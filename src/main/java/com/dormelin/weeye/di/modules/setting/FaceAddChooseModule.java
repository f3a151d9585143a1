/*
 * Gives Dagger a FaceAddChooseContract.View passed in once through the constructor, and returns
 * that same stored instance on every request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceAddChooseContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceAddChooseModule {

    private final FaceAddChooseContract.View view;

    public FaceAddChooseModule(FaceAddChooseContract.View view) {
        this.view = view;
    }

    @Provides
    public FaceAddChooseContract.View provideView() {
        return view;
    }

}
