/*
 * Gives Dagger an OnvifSettingContact.View passed in through the constructor, and returns that
 * same stored instance on every request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.OnvifSettingContact;

import dagger.Module;
import dagger.Provides;

@Module
public class OnvifSettingModule {

    private final OnvifSettingContact.View view;

    public OnvifSettingModule(OnvifSettingContact.View view) {
        this.view = view;
    }

    @Provides
    public OnvifSettingContact.View provideView() {
        return view;
    }

}
