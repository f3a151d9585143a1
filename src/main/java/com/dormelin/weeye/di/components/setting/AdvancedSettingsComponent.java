/*
 * Dagger component that uses AdvancedSettingsModule's bindings to fill the injectable members of
 * an AdvancedSettingsActivity instance.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.AdvancedSettingsModule;
import com.dormelin.weeye.view.activity.setting.AdvancedSettingsActivity;

import dagger.Component;

@Component(modules = {AdvancedSettingsModule.class})
public interface AdvancedSettingsComponent {
    void inject(AdvancedSettingsActivity activity);
}
