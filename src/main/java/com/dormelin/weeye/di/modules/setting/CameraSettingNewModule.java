/*
 * Dagger module that keeps the CameraSettingContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CameraSettingNewModule {

    private final CameraSettingContract.View view;

    public CameraSettingNewModule(CameraSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public CameraSettingContract.View provideView() {
        return view;
    }

}
