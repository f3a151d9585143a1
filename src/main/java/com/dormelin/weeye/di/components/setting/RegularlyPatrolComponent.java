/*
 * Contract implemented by DaggerRegularlyPatrolComponent, which requires a RegularlyPatrolModule
 * and injects a presenter into RegularlyPatrolActivity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RegularlyPatrolModule;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity;

import dagger.Component;

@Component(modules = { RegularlyPatrolModule.class})
public interface RegularlyPatrolComponent {
    void inject(RegularlyPatrolActivity activity);
}
