/*
 * Contract behind DaggerSleepModeComponent; inject gives SleepModeActivity a presenter built from
 * SleepModeModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepModeModule;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity;

import dagger.Component;

@Component(modules = { SleepModeModule.class})
public interface SleepModeComponent {
    void inject(SleepModeActivity activity);
}
