/*
 * Dagger component that fills a RoiActivity's injectable members from the bindings declared in
 * SingleVideoPlayModule.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.view.activity.setting.RoiActivity;

import dagger.Component;

@Component(modules = {SingleVideoPlayModule.class})
public interface SingleVideoRoiComponet {
    void inject(RoiActivity activity);
}
