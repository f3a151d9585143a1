/*
 * Component whose inject method fills the injected members of PirDoubleActivity from
 * PirDoubleModule bindings.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirDoubleModule;
import com.dormelin.weeye.view.activity.setting.PirDoubleActivity;

import dagger.Component;

@Component(modules = { PirDoubleModule.class})
public interface PirDoubleComponent {
    void inject(PirDoubleActivity activity);
}
