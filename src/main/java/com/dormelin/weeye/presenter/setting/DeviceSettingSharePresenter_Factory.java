/*
 * Supplies DeviceSettingSharePresenter instances for Dagger. get() asks the view Provider for a
 * view on every call and builds a fresh presenter from it through newInstance. create only wraps
 * the provider, and newInstance can be called directly with a view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingSharePresenter_Factory
        implements Factory<DeviceSettingSharePresenter> {
    private final Provider<DeviceSettingShareContract.View> viewProvider;

    public DeviceSettingSharePresenter_Factory(Provider<DeviceSettingShareContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DeviceSettingSharePresenter get() {
        return newInstance(viewProvider.get());
    }

    public static DeviceSettingSharePresenter_Factory create(Provider<DeviceSettingShareContract.View> viewProvider) {
        return new DeviceSettingSharePresenter_Factory(viewProvider);
    }

    public static DeviceSettingSharePresenter newInstance(DeviceSettingShareContract.View view) {
        return new DeviceSettingSharePresenter(view);
    }
}
