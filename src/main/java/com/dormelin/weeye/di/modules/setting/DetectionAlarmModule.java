/*
 * Dagger module that keeps the DetectionAlarmContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DetectionAlarmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DetectionAlarmModule {

    private final DetectionAlarmContract.View view;

    public DetectionAlarmModule(DetectionAlarmContract.View view) {
        this.view = view;
    }

    @Provides
    public DetectionAlarmContract.View provideView() {
        return view;
    }

}
