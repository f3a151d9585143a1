/*
 * Component whose inject method fills the injected members of LightPirActivity from LightPirModule
 * bindings.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LightPirModule;
import com.dormelin.weeye.view.activity.setting.LightPirActivity;

import dagger.Component;

@Component(modules = { LightPirModule.class})
public interface LightPirComponent {
    void inject(LightPirActivity activity);
}
