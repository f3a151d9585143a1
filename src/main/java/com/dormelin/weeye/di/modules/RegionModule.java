/*
 * Dagger module that keeps the RegionContract.View passed to its constructor and returns that same
 * instance whenever the graph needs one.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.RegionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegionModule {

    private final RegionContract.View view;

    public RegionModule(RegionContract.View view) {
        this.view = view;
    }

    @Provides
    public RegionContract.View provideMainView() {
        return view;
    }

}
