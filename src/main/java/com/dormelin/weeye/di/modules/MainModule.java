/*
 * Dagger module that keeps the MainContract.View passed to its constructor and returns that same
 * instance whenever the graph needs one.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.MainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private final MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @Provides
    public MainContract.View provideMainView() {
        return view;
    }

}
