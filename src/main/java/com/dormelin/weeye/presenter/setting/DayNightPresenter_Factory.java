/*
 * Supplies DayNightPresenter instances for dependency injection: get asks the stored provider for
 * a view on each call and passes it to newInstance, so every call yields a new presenter, while
 * create and newInstance let callers skip the provider path.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayNightPresenter_Factory implements Factory<DayNightPresenter> {
    private final Provider<DayNightContract.View> viewProvider;

    public DayNightPresenter_Factory(Provider<DayNightContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DayNightPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static DayNightPresenter_Factory create(Provider<DayNightContract.View> viewProvider) {
        return new DayNightPresenter_Factory(viewProvider);
    }

    public static DayNightPresenter newInstance(DayNightContract.View view) {
        return new DayNightPresenter(view);
    }
}
