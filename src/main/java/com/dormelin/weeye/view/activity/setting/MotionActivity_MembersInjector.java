/*
 * Sets MotionActivity's presenter field from a Provider. The constructor and create only store the
 * provider. injectMembers gets a presenter from it on each call and passes it to the static
 * injectPresenter, which does the assignment and can also be called directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.MotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionActivity_MembersInjector implements MembersInjector<MotionActivity> {
    private final Provider<MotionPresenter> presenterProvider;

public MotionActivity_MembersInjector(Provider<MotionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
        }

public static MembersInjector<MotionActivity> create(
final Provider<MotionPresenter> presenterProvider) {
        return new MotionActivity_MembersInjector(presenterProvider);
        }

@Override
public void injectMembers(MotionActivity instance) {
        // Whether each call yields a new presenter depends on how the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
        }

    /**
     * Injects the presenter variable into the target instance.
     */
public static void injectPresenter(MotionActivity instance, MotionPresenter presenter) {
        instance.presenter = presenter;
        }
        }
