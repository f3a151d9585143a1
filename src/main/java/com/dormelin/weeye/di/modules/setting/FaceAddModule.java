/*
 * Gives Dagger a FaceAddContract.View passed in through the constructor, and returns that same
 * held instance each time it is asked.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceAddContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceAddModule {

    private final FaceAddContract.View view;

    public FaceAddModule(FaceAddContract.View view) {
        this.view = view;
    }

    @Provides
    public FaceAddContract.View provideView() {
        return view;
    }

}
