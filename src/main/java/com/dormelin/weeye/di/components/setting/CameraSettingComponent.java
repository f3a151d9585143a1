/*
 * Dagger component that fills a CameraSettingActivity's injectable members from the bindings
 * supplied by CameraSettingModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.CameraSettingModule;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;

import dagger.Component;

@Component(modules = {CameraSettingModule.class})
public interface CameraSettingComponent {
    void inject(CameraSettingActivity activity);
}
