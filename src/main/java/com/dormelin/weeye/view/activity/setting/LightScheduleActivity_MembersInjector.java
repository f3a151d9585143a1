/*
 * Sets the presenter field of a LightScheduleActivity, asking the provider for an instance each
 * time injectMembers runs.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.LightSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightScheduleActivity_MembersInjector implements MembersInjector<LightScheduleActivity> {
  private final Provider<LightSchedulePresenter> presenterProvider;

  public LightScheduleActivity_MembersInjector(Provider<LightSchedulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LightScheduleActivity> create(Provider<LightSchedulePresenter> presenterProvider) {
    return new LightScheduleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LightScheduleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because the presenter field is package-visible and
   * this class is in the same package.
   */
  public static void injectPresenter(LightScheduleActivity instance,
      LightSchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
