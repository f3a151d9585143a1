/*
 * Holds one PairPlayBackContract.View given at construction and returns that same instance on
 * every provideMainView() call.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.PairPlayBackContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PairPlayBackModule {

    private final PairPlayBackContract.View view;

    /**
     * A null view is stored as is and rejected later by the factory's null check.
     */
    public PairPlayBackModule(PairPlayBackContract.View view) {
        this.view = view;
    }

    @Provides
    public PairPlayBackContract.View provideMainView() {
        return view;
    }

}
