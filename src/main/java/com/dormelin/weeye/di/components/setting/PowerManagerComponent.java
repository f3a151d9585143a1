/*
 * Component named PowerManager that injects PowerManageActivity, taking its bindings from
 * PowerManagerModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PowerManagerModule;
import com.dormelin.weeye.view.activity.setting.PowerManageActivity;

import dagger.Component;

@Component(modules = { PowerManagerModule.class})
public interface PowerManagerComponent {
    void inject(PowerManageActivity activity);
}
