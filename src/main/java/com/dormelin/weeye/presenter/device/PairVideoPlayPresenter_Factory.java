/*
 * Dagger factory that builds a PairVideoPlayPresenter from a view provider; get and newInstance
 * create a new presenter on every call, with no caching.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairVideoPlayPresenter_Factory implements Factory<PairVideoPlayPresenter> {
    private final Provider<PairVideoPlayContract.View> viewProvider;

    public PairVideoPlayPresenter_Factory(Provider<PairVideoPlayContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Asks the provider for a view each time, so which view is used depends on that provider.
     */
    @Override
    public PairVideoPlayPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static PairVideoPlayPresenter_Factory create(
            Provider<PairVideoPlayContract.View> viewProvider) {
        return new PairVideoPlayPresenter_Factory(viewProvider);
    }

    public static PairVideoPlayPresenter newInstance(PairVideoPlayContract.View view) {
        return new PairVideoPlayPresenter(view);
    }
}
