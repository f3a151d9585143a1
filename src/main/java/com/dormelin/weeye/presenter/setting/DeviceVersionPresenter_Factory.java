/*
 * Creates DeviceVersionPresenter instances for Dagger. Each call to get() draws a view from the
 * Provider and constructs a fresh presenter through newInstance. create only stores the provider,
 * and newInstance builds from a view supplied directly.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceVersionPresenter_Factory implements Factory<DeviceVersionPresenter> {
    private final Provider<DeviceVersionContract.View> viewProvider;

    public DeviceVersionPresenter_Factory(Provider<DeviceVersionContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DeviceVersionPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static DeviceVersionPresenter_Factory create(Provider<DeviceVersionContract.View> viewProvider) {
        return new DeviceVersionPresenter_Factory(viewProvider);
    }

    public static DeviceVersionPresenter newInstance(DeviceVersionContract.View view) {
        return new DeviceVersionPresenter(view);
    }
}
