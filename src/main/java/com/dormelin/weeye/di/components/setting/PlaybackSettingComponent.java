/*
 * Declares the injector for PlaybackSettingActivity; inject resolves its injected members from the
 * bindings in PlaybackSettingModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PlaybackSettingModule;
import com.dormelin.weeye.view.activity.setting.PlaybackSettingActivity;

import dagger.Component;

@Component(modules = { PlaybackSettingModule.class})
public interface PlaybackSettingComponent {
    void inject(PlaybackSettingActivity activity);
}
