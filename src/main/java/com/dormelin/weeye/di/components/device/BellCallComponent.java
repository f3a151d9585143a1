/*
 * Dagger component wiring BellCallModule's bindings into the injectable members of a
 * BellCallActivity instance.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.BellCallModule;
import com.dormelin.weeye.view.activity.device.BellCallActivity;

import dagger.Component;

@Component(modules = {BellCallModule.class})
public interface BellCallComponent {
    void inject(BellCallActivity activity);
}
