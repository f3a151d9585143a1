/*
 * Declares the injector for LightScheduleActivity; the bindings for its injected members come from
 * LightScheduleModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LightScheduleModule;
import com.dormelin.weeye.view.activity.setting.LightScheduleActivity;

import dagger.Component;

@Component(modules = { LightScheduleModule.class})
public interface LightScheduleComponent {
    void inject(LightScheduleActivity activity);
}
