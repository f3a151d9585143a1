/*
 * Component whose single inject method fills the injected fields of a DetectionAlarmActivity from
 * the bindings in DetectionAlarmModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DetectionAlarmModule;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;

import dagger.Component;

@Component(modules = { DetectionAlarmModule.class})
public interface DetectionAlarmComponent {
    void inject(DetectionAlarmActivity activity);
}
