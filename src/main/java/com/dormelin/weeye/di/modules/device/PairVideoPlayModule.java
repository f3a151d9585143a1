/*
 * Holds one PairVideoPlayContract.View given at construction and returns that same instance on
 * every provideMainView() call.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.PairVideoPlayContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PairVideoPlayModule {

    private final PairVideoPlayContract.View view;

    /**
     * A null view is stored as is and rejected later by the factory's null check.
     */
    public PairVideoPlayModule(PairVideoPlayContract.View view) {
        this.view = view;
    }

    @Provides
    public PairVideoPlayContract.View provideMainView() {
        return view;
    }

}
