package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DecibelAlarmPresenter. Every get() asks the provider for the view and builds
 * a new presenter.
 */
public final class DecibelAlarmPresenter_Factory implements Factory<DecibelAlarmPresenter> {
    private final Provider<DecibelAlarmContract.View> viewProvider;

    public DecibelAlarmPresenter_Factory(Provider<DecibelAlarmContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DecibelAlarmPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static DecibelAlarmPresenter_Factory create(Provider<DecibelAlarmContract.View> viewProvider) {
        return new DecibelAlarmPresenter_Factory(viewProvider);
    }

    /**
     * Static entry point for callers that already hold the view.
     */
    public static DecibelAlarmPresenter newInstance(DecibelAlarmContract.View view) {
        return new DecibelAlarmPresenter(view);
    }
}
