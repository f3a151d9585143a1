/*
 * Contract implemented by DaggerSoundLightAlarmComponent; inject gives SoundLightAlarmActivity a
 * presenter built from the view of SoundLightAlarmModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SoundLightAlarmModule;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;

import dagger.Component;

@Component(modules = { SoundLightAlarmModule.class})
public interface SoundLightAlarmComponent {
    void inject(SoundLightAlarmActivity activity);
}
