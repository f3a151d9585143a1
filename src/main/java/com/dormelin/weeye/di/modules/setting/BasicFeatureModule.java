/*
 * Dagger module that keeps the BasicFeatureContract.View passed to its constructor and returns
 * that same instance whenever the dependency graph needs one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BasicFeatureContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BasicFeatureModule {

    private final BasicFeatureContract.View view;

    public BasicFeatureModule(BasicFeatureContract.View view) {
        this.view = view;
    }

    @Provides
    public BasicFeatureContract.View provideView() {
        return view;
    }

}
