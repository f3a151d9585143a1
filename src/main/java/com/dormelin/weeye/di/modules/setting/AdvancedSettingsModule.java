/*
 * Dagger module that keeps the AdvancedSettingsContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.AdvancedSettingsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AdvancedSettingsModule {

    private final AdvancedSettingsContract.View view;

    public AdvancedSettingsModule(AdvancedSettingsContract.View view) {
        this.view = view;
    }

    @Provides
    public AdvancedSettingsContract.View provideView() {
        return view;
    }

}
