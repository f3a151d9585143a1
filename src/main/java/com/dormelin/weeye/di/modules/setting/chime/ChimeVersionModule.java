/*
 * Dagger module that keeps the ChimeVersionContract.View given at construction and returns that
 * same instance for each injection.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeVersionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeVersionModule {

    private final ChimeVersionContract.View view;

    public ChimeVersionModule(ChimeVersionContract.View view) {
        this.view = view;
    }

    @Provides
    public ChimeVersionContract.View provideView() {
        return view;
    }

}
