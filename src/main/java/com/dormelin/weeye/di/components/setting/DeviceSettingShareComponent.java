/*
 * Declares how DeviceSettingShareActivity receives its dependencies: inject resolves them from the
 * bindings in DeviceSettingShareModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceSettingShareModule;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;

import dagger.Component;

@Component(modules = { DeviceSettingShareModule.class})
public interface DeviceSettingShareComponent {
    void inject(DeviceSettingShareActivity activity);
}
