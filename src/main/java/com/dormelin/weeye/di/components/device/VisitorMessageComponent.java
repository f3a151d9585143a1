/*
 * Dagger component that uses VisitorMessageModule's bindings to fill the injectable members of a
 * VisitorMessageFragment.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.VisitorMessageModule;
import com.dormelin.weeye.view.fragment.VisitorMessageFragment;

import dagger.Component;

@Component(modules = {VisitorMessageModule.class})
public interface VisitorMessageComponent {
    void inject(VisitorMessageFragment activity);
}
