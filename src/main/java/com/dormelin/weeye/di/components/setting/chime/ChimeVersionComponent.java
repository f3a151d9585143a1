/*
 * Dagger component whose inject call fills the @Inject members of a ChimeVersionActivity with
 * bindings from ChimeVersionModule.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeVersionActivity;

import dagger.Component;

@Component(modules = {ChimeVersionModule.class})
public interface ChimeVersionComponent {
    void inject(ChimeVersionActivity activity);
}
