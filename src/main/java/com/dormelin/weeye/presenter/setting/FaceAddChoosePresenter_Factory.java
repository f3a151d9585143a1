/*
 * Produces FaceAddChoosePresenter instances for Dagger. get() fetches a view from the held
 * Provider every time and passes it to newInstance to build a new presenter. create just wraps a
 * provider, and newInstance constructs from a given view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceAddChoosePresenter_Factory implements Factory<FaceAddChoosePresenter> {
    private final Provider<FaceAddChooseContract.View> viewProvider;

    public FaceAddChoosePresenter_Factory(Provider<FaceAddChooseContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public FaceAddChoosePresenter get() {
        return newInstance(viewProvider.get());
    }

    public static FaceAddChoosePresenter_Factory create(Provider<FaceAddChooseContract.View> viewProvider) {
        return new FaceAddChoosePresenter_Factory(viewProvider);
    }

    public static FaceAddChoosePresenter newInstance(FaceAddChooseContract.View view) {
        return new FaceAddChoosePresenter(view);
    }
}
