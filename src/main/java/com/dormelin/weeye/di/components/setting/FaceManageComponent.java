/*
 * Declares the injector for FaceManageActivity; its dependencies are resolved from the bindings in
 * FaceManageModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceManageModule;
import com.dormelin.weeye.view.activity.setting.FaceManageActivity;

import dagger.Component;

@Component(modules = { FaceManageModule.class})
public interface FaceManageComponent {
    void inject(FaceManageActivity activity);
}
