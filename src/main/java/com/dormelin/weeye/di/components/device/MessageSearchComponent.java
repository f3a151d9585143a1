/*
 * Declares injection of a MessageSearchFragment, using whatever MessageSearchModule binds to
 * satisfy its dependencies.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.MessageSearchModule;
import com.dormelin.weeye.view.fragment.MessageSearchFragment;

import dagger.Component;

@Component(modules = {MessageSearchModule.class})
public interface MessageSearchComponent {
    void inject(MessageSearchFragment activity);
}
