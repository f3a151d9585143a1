/*
 * Dagger's member injector for the voicemail screen: it takes a presenter from the provider and
 * writes it into the screen's package-visible presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.LeaveMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveMessageActivity_MembersInjector implements MembersInjector<LeaveMessageActivity> {
    private final Provider<LeaveMessagePresenter> presenterProvider;

    public LeaveMessageActivity_MembersInjector(Provider<LeaveMessagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LeaveMessageActivity> create(Provider<LeaveMessagePresenter> presenterProvider) {
        return new LeaveMessageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LeaveMessageActivity instance) {
        // Calls get() on the provider each time it injects, so the provider's scope decides
        // whether screens share one presenter.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LeaveMessageActivity instance, LeaveMessagePresenter presenter) {
        instance.presenter = presenter;
    }
}
