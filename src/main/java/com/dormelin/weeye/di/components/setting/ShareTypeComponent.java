/*
 * Contract implemented by DaggerShareTypeComponent, which injects ShareTypeActivity using the view
 * that ShareTypeModule provides.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.ShareTypeModule;
import com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity;

import dagger.Component;

@Component(modules = { ShareTypeModule.class})
public interface ShareTypeComponent {
    void inject(ShareTypeActivity activity);
}
