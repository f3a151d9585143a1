/*
 * Dagger module that stores one WirelessChimeSettingContract.View given to its constructor and
 * supplies that same instance whenever a component asks for the view.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.WirelessChimeSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WirelessChimeSettingModule {

    private final WirelessChimeSettingContract.View view;

    public WirelessChimeSettingModule(WirelessChimeSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public WirelessChimeSettingContract.View provideView() {
        return view;
    }

}
