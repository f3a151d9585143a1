/*
 * Dagger factory for ChimeSnoozePresenter. get pulls a view from the provider on each call and
 * hands it to newInstance, and create wraps a provider in a new factory. No presenter is cached,
 * so every get returns a new one.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeSnoozePresenter_Factory implements Factory<ChimeSnoozePresenter> {
    private final Provider<ChimeSnoozeContract.View> viewProvider;

    public ChimeSnoozePresenter_Factory(Provider<ChimeSnoozeContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ChimeSnoozePresenter get() {
        return newInstance(viewProvider.get());
    }

    public static ChimeSnoozePresenter_Factory create(
            Provider<ChimeSnoozeContract.View> viewProvider) {
        return new ChimeSnoozePresenter_Factory(viewProvider);
    }

    public static ChimeSnoozePresenter newInstance(ChimeSnoozeContract.View view) {
        return new ChimeSnoozePresenter(view);
    }
}
