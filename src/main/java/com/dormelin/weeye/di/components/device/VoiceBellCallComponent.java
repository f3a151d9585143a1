/*
 * Dagger component wiring VoiceBellCallModule's bindings into the injectable members of a
 * VoiceBellCallActivity instance.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.VoiceBellCallModule;
import com.dormelin.weeye.view.activity.device.VoiceBellCallActivity;

import dagger.Component;

@Component(modules = {VoiceBellCallModule.class})
public interface VoiceBellCallComponent {
    void inject(VoiceBellCallActivity activity);
}
