/*
 * Dagger factory for ChimeVersionPresenter. get takes a fresh view from the provider on each call
 * and passes it to newInstance, and create wraps a provider in a new factory. Nothing is kept
 * between calls, so each get builds a new presenter.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeVersionPresenter_Factory implements Factory<ChimeVersionPresenter> {
    private final Provider<ChimeVersionContract.View> viewProvider;

    public ChimeVersionPresenter_Factory(Provider<ChimeVersionContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ChimeVersionPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static ChimeVersionPresenter_Factory create(
            Provider<ChimeVersionContract.View> viewProvider) {
        return new ChimeVersionPresenter_Factory(viewProvider);
    }

    public static ChimeVersionPresenter newInstance(ChimeVersionContract.View view) {
        return new ChimeVersionPresenter(view);
    }
}
