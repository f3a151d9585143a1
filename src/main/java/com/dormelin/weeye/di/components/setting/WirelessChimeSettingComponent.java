/*
 * Lists no modules, so inject can supply WirelessChimeSettingActivity only with types Dagger can
 * construct without one.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.view.activity.setting.WirelessChimeSettingActivity;

import dagger.Component;

@Component(modules = {})
public interface WirelessChimeSettingComponent {
    void inject(WirelessChimeSettingActivity activity);
}
