/*
 * Dagger component for SearchDeviceActivity; each inject() call supplies a new
 * SearchDevicePresenter built from SearchDeviceModule's view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.SearchDeviceModule;
import com.elvifen.module_add_device.view.SearchDeviceActivity;

import dagger.Component;

@Component(modules = {SearchDeviceModule.class})
public interface SearchDeviceComponent {
    void inject(SearchDeviceActivity activity);
}
