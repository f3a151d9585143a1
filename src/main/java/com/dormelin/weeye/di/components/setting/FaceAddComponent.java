/*
 * Component whose inject method fills the injected members of FaceAddActivity using FaceAddModule
 * bindings.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceAddModule;
import com.dormelin.weeye.view.activity.setting.FaceAddActivity;

import dagger.Component;

@Component(modules = { FaceAddModule.class})
public interface FaceAddComponent {
    void inject(FaceAddActivity activity);
}
