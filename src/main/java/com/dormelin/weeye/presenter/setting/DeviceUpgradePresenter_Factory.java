/*
 * Lets Dagger obtain DeviceUpgradePresenter instances. get() takes a view from the stored Provider
 * on each call and returns a new presenter built through newInstance. create wraps a provider, and
 * newInstance builds from a view passed in.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUpgradePresenter_Factory implements Factory<DeviceUpgradePresenter> {
    private final Provider<DeviceUpgradeContract.View> viewProvider;

    public DeviceUpgradePresenter_Factory(Provider<DeviceUpgradeContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DeviceUpgradePresenter get() {
        return newInstance(viewProvider.get());
    }

    public static DeviceUpgradePresenter_Factory create(Provider<DeviceUpgradeContract.View> viewProvider) {
        return new DeviceUpgradePresenter_Factory(viewProvider);
    }

    public static DeviceUpgradePresenter newInstance(DeviceUpgradeContract.View view) {
        return new DeviceUpgradePresenter(view);
    }
}
