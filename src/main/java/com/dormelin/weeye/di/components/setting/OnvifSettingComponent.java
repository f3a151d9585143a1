/*
 * Declares the injector for OnvifSettingActivity, resolving its injected members from the bindings
 * in OnvifSettingModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.OnvifSettingModule;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity;

import dagger.Component;

@Component(modules = { OnvifSettingModule.class})
public interface OnvifSettingComponent {
    void inject(OnvifSettingActivity activity);
}
