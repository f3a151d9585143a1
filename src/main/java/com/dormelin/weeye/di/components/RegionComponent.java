/*
 * Dagger component that uses RegionModule's bindings to fill injectable members of a
 * RegionActivity.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.di.modules.RegionModule;
import com.dormelin.weeye.view.activity.user.RegionActivity;

import dagger.Component;

@Component(modules = {RegionModule.class})
public interface RegionComponent {
    void inject(RegionActivity activity);
}
