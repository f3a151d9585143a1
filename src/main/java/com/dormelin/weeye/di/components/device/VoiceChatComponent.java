/*
 * Dagger component that fills a VoiceChatFragment's injectable members from the bindings supplied
 * by VoiceChatModule.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.VoiceChatModule;
import com.dormelin.weeye.view.fragment.VoiceChatFragment;

import dagger.Component;

@Component(modules = {VoiceChatModule.class})
public interface VoiceChatComponent {
    void inject(VoiceChatFragment activity);
}
