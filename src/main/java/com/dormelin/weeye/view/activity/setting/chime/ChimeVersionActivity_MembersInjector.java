/*
 * Dagger members injector for ChimeVersionActivity that fills its presenter field from a provider.
 * injectMembers asks the provider for a presenter on each call and hands it to the static
 * injectPresenter.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeVersionActivity_MembersInjector
        implements MembersInjector<ChimeVersionActivity> {
    private final Provider<ChimeVersionPresenter> presenterProvider;

    public ChimeVersionActivity_MembersInjector(Provider<ChimeVersionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChimeVersionActivity> create(
            Provider<ChimeVersionPresenter> presenterProvider) {
        return new ChimeVersionActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChimeVersionActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            ChimeVersionActivity instance, ChimeVersionPresenter presenter) {
        // Writes the field directly, so the activity's presenter field must stay non-private and
        // in this package.
        instance.presenter = presenter;
    }
}
