/*
 * Supplies the activity's presenter: it keeps a presenter Provider, and on each injectMembers call
 * it takes one presenter from it and assigns it to the activity's package-visible presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BasicFeaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicFeatureActivity_MembersInjector implements MembersInjector<BasicFeatureActivity> {
  private final Provider<BasicFeaturePresenter> presenterProvider;

  public BasicFeatureActivity_MembersInjector(Provider<BasicFeaturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasicFeatureActivity> create(
      Provider<BasicFeaturePresenter> presenterProvider) {
    return new BasicFeatureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BasicFeatureActivity instance) {
    // Calls get once per injection; whether the presenter is new or shared depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BasicFeatureActivity instance,
      BasicFeaturePresenter presenter) {
    // Direct field write, so the field must not be private.
    instance.presenter = presenter;
  }
}
