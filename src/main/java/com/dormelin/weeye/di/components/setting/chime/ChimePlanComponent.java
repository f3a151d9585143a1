/*
 * Declares the injector for ChimePlanActivity, resolving its injected members from the bindings in
 * ChimePlanModule.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimePlanModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimePlanActivity;

import dagger.Component;

@Component(modules = {ChimePlanModule.class})
public interface ChimePlanComponent {
    void inject(ChimePlanActivity activity);
}
