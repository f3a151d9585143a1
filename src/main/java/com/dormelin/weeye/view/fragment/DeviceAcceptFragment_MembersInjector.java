/*
 * Members injector for DeviceAcceptFragment: injectMembers takes a fresh presenter from the
 * provider on each call and assigns it directly to the fragment's package-visible presenter field.
 * create builds the injector, and the static injectPresenter sets the field on a given fragment
 * without a provider.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.setting.DeviceAcceptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAcceptFragment_MembersInjector implements MembersInjector<DeviceAcceptFragment> {
    private final Provider<DeviceAcceptPresenter> presenterProvider;

    public DeviceAcceptFragment_MembersInjector(Provider<DeviceAcceptPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeviceAcceptFragment> create(Provider<DeviceAcceptPresenter> presenterProvider) {
        return new DeviceAcceptFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeviceAcceptFragment instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(DeviceAcceptFragment instance, DeviceAcceptPresenter presenter) {
        instance.presenter = presenter;
    }
}
