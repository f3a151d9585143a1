/*
 * A Dagger component built from AddSeriesTypeModule, whose inject method fills the presenter of an
 * AddSeriesTypeActivity.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.AddSeriesTypeModule;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;

import dagger.Component;

@Component(modules = {AddSeriesTypeModule.class})
public interface AddSeriesTypeComponent {
    void inject(AddSeriesTypeActivity activity);
}
