/*
 * Dagger component whose inject call fills the @Inject members of a ChimeSettingActivity with
 * bindings from ChimeSettingModule.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSettingModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;

import dagger.Component;

@Component(modules = {ChimeSettingModule.class})
public interface ChimeSettingComponent {
    void inject(ChimeSettingActivity activity);
}
