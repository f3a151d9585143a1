/*
 * Component contract for FaceRecognitionChooseActivity: inject resolves its injected members from
 * the bindings FaceRecognitionChooseModule declares.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceRecognitionChooseModule;
import com.dormelin.weeye.view.activity.setting.FaceRecognitionChooseActivity;

import dagger.Component;

@Component(modules = { FaceRecognitionChooseModule.class})
public interface FaceRecognitionChooseComponent {
    void inject(FaceRecognitionChooseActivity activity);
}
