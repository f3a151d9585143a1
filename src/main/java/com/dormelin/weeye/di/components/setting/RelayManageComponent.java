/*
 * Contract implemented by DaggerRelayManageComponent; inject gives RelayManageActivity a presenter
 * built from the view that RelayManageModule provides.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RelayManageModule;
import com.dormelin.weeye.view.activity.setting.RelayManageActivity;

import dagger.Component;

@Component(modules = { RelayManageModule.class})
public interface RelayManageComponent {
    void inject(RelayManageActivity activity);
}
