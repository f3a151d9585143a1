/*
 * Component whose single inject method fills the injected members of MotionActivity from
 * MotionModule bindings.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.MotionModule;
import com.dormelin.weeye.view.activity.setting.MotionActivity;

import dagger.Component;

@Component(modules = { MotionModule.class})
public interface MotionComponent {
    void inject(MotionActivity activity);
}
