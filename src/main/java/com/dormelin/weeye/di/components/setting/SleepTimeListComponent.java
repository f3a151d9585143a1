/*
 * Contract that DaggerSleepTimeListComponent implements, giving SleepTimeListActivity a presenter
 * built from SleepTimeListModule's view.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepTimeListModule;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity;

import dagger.Component;

@Component(modules = { SleepTimeListModule.class})
public interface SleepTimeListComponent {
    void inject(SleepTimeListActivity activity);
}
