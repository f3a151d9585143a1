/*
 * Declares the injector for ChimeAudioAlertActivity; inject resolves its injected members from the
 * bindings in ChimeAudioAlertModule.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioAlertModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioAlertActivity;

import dagger.Component;

@Component(modules = {ChimeAudioAlertModule.class})
public interface ChimeAudioAlertComponent {
    void inject(ChimeAudioAlertActivity activity);
}
