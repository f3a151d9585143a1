/*
 * Dagger component whose inject call fills the @Inject members of a WakeUpTimeActivity with
 * bindings from WakeUpTimeModule.
 */
package com.dormelin.weeye.di.components.setting.voicebell;

import com.dormelin.weeye.di.modules.setting.voicebell.WakeUpTimeModule;
import com.dormelin.weeye.view.activity.setting.voicebell.WakeUpTimeActivity;

import dagger.Component;

@Component(modules = {WakeUpTimeModule.class})
public interface WakeUpTimeComponent {
    void inject(WakeUpTimeActivity activity);
}
