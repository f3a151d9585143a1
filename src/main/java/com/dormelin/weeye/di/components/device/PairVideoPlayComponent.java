/*
 * Declares injection into a PairVideoPreviewActivity, with its dependencies bound by
 * PairVideoPlayModule.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.PairVideoPlayModule;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;

import dagger.Component;

@Component(modules = {PairVideoPlayModule.class})
public interface PairVideoPlayComponent {
    void inject(PairVideoPreviewActivity activity);
}
