/*
 * Gives Dagger the FaceRecognitionChooseContract.View passed in through the constructor, and
 * returns that same stored instance each time Dagger asks for that type.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceRecognitionChooseContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceRecognitionChooseModule {

    private final FaceRecognitionChooseContract.View view;

    public FaceRecognitionChooseModule(FaceRecognitionChooseContract.View view) {
        this.view = view;
    }

    @Provides
    public FaceRecognitionChooseContract.View provideView() {
        return view;
    }

}
