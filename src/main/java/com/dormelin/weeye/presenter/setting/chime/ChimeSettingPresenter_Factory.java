/*
 * Dagger factory for ChimeSettingPresenter. get takes a view from the provider on every call and
 * passes it to newInstance, and create wraps a provider in a new factory. Nothing is cached here,
 * so each get builds a new presenter.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeSettingPresenter_Factory implements Factory<ChimeSettingPresenter> {
    private final Provider<ChimeSettingContract.View> viewProvider;

    public ChimeSettingPresenter_Factory(Provider<ChimeSettingContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ChimeSettingPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static ChimeSettingPresenter_Factory create(
            Provider<ChimeSettingContract.View> viewProvider) {
        return new ChimeSettingPresenter_Factory(viewProvider);
    }

    public static ChimeSettingPresenter newInstance(ChimeSettingContract.View view) {
        return new ChimeSettingPresenter(view);
    }
}
