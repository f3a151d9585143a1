/*
 * Dagger component that fills a BasicFeatureActivity's injectable members from the bindings
 * supplied by BasicFeatureModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BasicFeatureModule;
import com.dormelin.weeye.view.activity.setting.BasicFeatureActivity;

import dagger.Component;

@Component(modules = {BasicFeatureModule.class})
public interface BasicFeatureComponent {
    void inject(BasicFeatureActivity activity);
}
