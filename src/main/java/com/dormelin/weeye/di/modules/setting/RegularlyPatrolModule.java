/*
 * Gives Dagger a RegularlyPatrolContract.View passed in once through the constructor, and returns
 * that same stored instance on every provideView call.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RegularlyPatrolContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegularlyPatrolModule {

    private final RegularlyPatrolContract.View view;

    public RegularlyPatrolModule(RegularlyPatrolContract.View view) {
        this.view = view;
    }

    @Provides
    public RegularlyPatrolContract.View provideView() {
        return view;
    }

}
