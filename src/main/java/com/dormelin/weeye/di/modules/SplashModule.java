/*
 * Dagger module that keeps the SplashContract.View passed to its constructor and returns that same
 * instance whenever the graph needs one.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.SplashContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    private final SplashContract.View mView;

    public SplashModule(SplashContract.View view) {
        mView = view;
    }

    @Provides
    public SplashContract.View provideView() {
        return mView;
    }

}
