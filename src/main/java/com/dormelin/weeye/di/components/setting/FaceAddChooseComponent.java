/*
 * Declares the injector for FaceAddChooseActivity, drawing the bindings for its injected members
 * from FaceAddChooseModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceAddChooseModule;
import com.dormelin.weeye.view.activity.setting.FaceAddChooseActivity;

import dagger.Component;

@Component(modules = { FaceAddChooseModule.class})
public interface FaceAddChooseComponent {
    void inject(FaceAddChooseActivity activity);
}
