/*
 * Dagger module that keeps the WakeUpTimeContract.View given at construction and provides that one
 * instance to every injection point.
 */
package com.dormelin.weeye.di.modules.setting.voicebell;

import com.dormelin.weeye.presenter.setting.voicebell.WakeUpTimeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WakeUpTimeModule {

    private final WakeUpTimeContract.View view;

    public WakeUpTimeModule(WakeUpTimeContract.View view) {
        this.view = view;
    }

    @Provides
    public WakeUpTimeContract.View provideView() {
        return view;
    }

}
