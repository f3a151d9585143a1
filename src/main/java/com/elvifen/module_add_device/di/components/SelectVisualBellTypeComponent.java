/*
 * Dagger component for SelectVisualBellTypeActivity; each inject() supplies a new
 * SelectVisualBellTypePresenter built from SelectVisualBellTypeModule's view.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.SelectVisualBellTypeModule;
import com.elvifen.module_add_device.view.SelectVisualBellTypeActivity;

import dagger.Component;

@Component(modules = {SelectVisualBellTypeModule.class})
public interface SelectVisualBellTypeComponent {
    void inject(SelectVisualBellTypeActivity activity);
}
