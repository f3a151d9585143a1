/*
 * Contract that DaggerSdCardComponent implements, injecting SdCardActivity with a presenter built
 * from SdCardModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SdCardModule;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;

import dagger.Component;

@Component(modules = { SdCardModule.class})
public interface SdCardComponent {
    void inject(SdCardActivity activity);
}
