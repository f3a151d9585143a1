/*
 * Dagger module that keeps the CameraSquareContract.View passed to its constructor and returns
 * that same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.CameraSquareContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CameraSquareModule {

    private final CameraSquareContract.View view;

    public CameraSquareModule(CameraSquareContract.View view) {
        this.view = view;
    }

    @Provides
    public CameraSquareContract.View provideMainView() {
        return view;
    }

}
