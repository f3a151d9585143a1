/*
 * Dagger component that fills a PreviewService's injectable members using the bindings of
 * SingleVideoPlayModule.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.service.PreviewService;

import dagger.Component;

@Component(modules = {SingleVideoPlayModule.class})
public interface SingleVideoPreviewComponet {
    void inject(PreviewService activity);
}
