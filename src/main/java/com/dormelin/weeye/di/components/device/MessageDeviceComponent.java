/*
 * Dagger component that uses MessageDeviceModule's bindings to fill the injectable members of a
 * MessageDeviceFragment.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.MessageDeviceModule;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;

import dagger.Component;

@Component(modules = {MessageDeviceModule.class})
public interface MessageDeviceComponent {
    void inject(MessageDeviceFragment activity);
}
