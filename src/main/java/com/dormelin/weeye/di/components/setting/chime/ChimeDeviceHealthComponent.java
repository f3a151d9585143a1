/*
 * Component contract for ChimeDeviceHealthActivity: inject fills its injected members from the
 * bindings that ChimeDeviceHealthModule declares.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeDeviceHealthModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeDeviceHealthActivity;

import dagger.Component;

@Component(modules = {ChimeDeviceHealthModule.class})
public interface ChimeDeviceHealthComponent {
    void inject(ChimeDeviceHealthActivity activity);
}
