/*
 * Contract implemented by DaggerSleepTimeAddComponent; inject supplies SleepTimeAddActivity with a
 * presenter built from SleepTimeAddModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepTimeAddModule;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity;

import dagger.Component;

@Component(modules = { SleepTimeAddModule.class})
public interface SleepTimeAddComponent {
    void inject(SleepTimeAddActivity activity);
}
