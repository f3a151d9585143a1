/*
 * Declares injection into a BasePlayBackFragment, with dependencies bound by PairPlayBackModule.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.PairPlayBackModule;
import com.dormelin.weeye.view.fragment.BasePlayBackFragment;

import dagger.Component;

@Component(modules = {PairPlayBackModule.class})
public interface PairPlayBackComponent {
    void inject(BasePlayBackFragment fragment);
}
