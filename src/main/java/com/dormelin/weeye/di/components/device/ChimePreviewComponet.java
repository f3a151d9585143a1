/*
 * Dagger component that fills a ChimeMainAdapter's injectable members from the bindings in
 * SingleVideoPlayModule.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.view.adapter.ChimeMainAdapter;

import dagger.Component;

@Component(modules = {SingleVideoPlayModule.class})
public interface ChimePreviewComponet {
    void inject(ChimeMainAdapter activity);
}
