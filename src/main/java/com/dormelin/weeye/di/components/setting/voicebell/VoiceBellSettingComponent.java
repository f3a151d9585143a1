/*
 * Dagger component whose inject call fills the @Inject members of a VoiceBellSettingActivity with
 * the bindings supplied by VoiceBellSettingModule.
 */
package com.dormelin.weeye.di.components.setting.voicebell;

import com.dormelin.weeye.di.modules.setting.voicebell.VoiceBellSettingModule;
import com.dormelin.weeye.view.activity.setting.voicebell.VoiceBellSettingActivity;

import dagger.Component;

@Component(modules = {VoiceBellSettingModule.class})
public interface VoiceBellSettingComponent {
    void inject(VoiceBellSettingActivity activity);
}
