/*
 * Component whose inject method fills the injected members of WifiSleepActivity from
 * WifiSleepModule bindings.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.WifiSleepModule;
import com.dormelin.weeye.view.activity.setting.WifiSleepActivity;

import dagger.Component;

@Component(modules = {WifiSleepModule.class})
public interface WifiSleepComponent {
    void inject(WifiSleepActivity activity);
}
