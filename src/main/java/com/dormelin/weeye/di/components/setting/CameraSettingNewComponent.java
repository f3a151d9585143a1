/*
 * Declares injection into a CameraSettingNewActivity, whose dependencies CameraSettingNewModule
 * binds.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.CameraSettingNewModule;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;

import dagger.Component;

@Component(modules = { CameraSettingNewModule.class})
public interface CameraSettingNewComponent {
    void inject(CameraSettingNewActivity activity);
}
