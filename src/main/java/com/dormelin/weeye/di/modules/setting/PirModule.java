/*
 * Gives Dagger a PirContract.View passed in through the constructor, and returns that same held
 * instance each time.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PirContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PirModule {

    private final PirContract.View view;

    public PirModule(PirContract.View view) {
        this.view = view;
    }

    @Provides
    public PirContract.View provideView() {
        return view;
    }

}
