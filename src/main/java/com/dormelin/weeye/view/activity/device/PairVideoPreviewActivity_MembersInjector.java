/*
 * Dagger members injector that fills PairVideoPreviewActivity's presenter field. injectMembers
 * asks the stored Provider for a PairVideoPlayPresenter on each call and passes it to the static
 * injectPresenter, which does the plain field assignment. create is a static factory doing the
 * same as the constructor.
 */
package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairVideoPreviewActivity_MembersInjector implements MembersInjector<PairVideoPreviewActivity> {
    private final Provider<PairVideoPlayPresenter> presenterProvider;

    public PairVideoPreviewActivity_MembersInjector(Provider<PairVideoPlayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PairVideoPreviewActivity> create(Provider<PairVideoPlayPresenter> presenterProvider) {
        return new PairVideoPreviewActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PairVideoPreviewActivity instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(PairVideoPreviewActivity instance, PairVideoPlayPresenter presenter) {
        instance.presenter = presenter;
    }
}
