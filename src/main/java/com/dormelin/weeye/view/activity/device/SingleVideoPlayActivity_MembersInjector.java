/*
 * Member injector that sets the activity's presenter field. It fetches a value from
 * presenterProvider.get() on each injectMembers call. The static injectPresenter does the same
 * assignment with an explicitly supplied presenter.
 */
package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleVideoPlayActivity_MembersInjector implements MembersInjector<SingleVideoPlayActivity> {
    private final Provider<SingleVideoPlayPresenter> presenterProvider;

    public SingleVideoPlayActivity_MembersInjector(Provider<SingleVideoPlayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SingleVideoPlayActivity> create(Provider<SingleVideoPlayPresenter> presenterProvider) {
        return new SingleVideoPlayActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SingleVideoPlayActivity instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must be reachable from this package.
     */
    public static void injectPresenter(SingleVideoPlayActivity instance, SingleVideoPlayPresenter presenter) {
        instance.presenter = presenter;
    }
}
