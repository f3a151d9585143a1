/*
 * Injects ChimeSDFormatActivity using bindings from ChimeSDBaseinfoModule, the only module this
 * component declares.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSDBaseinfoModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;

import dagger.Component;

@Component(modules = {ChimeSDBaseinfoModule.class})
public interface ChimeSDFormatComponent {
    void inject(ChimeSDFormatActivity activity);
}
