/*
 * Dagger component whose inject call fills the @Inject members of a ChimeSDRecordActivity with
 * bindings from ChimeSDRecordModule.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSDRecordModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDRecordActivity;

import dagger.Component;

@Component(modules = {ChimeSDRecordModule.class})
public interface ChimeSDRecordComponent {
    void inject(ChimeSDRecordActivity activity);
}
