/*
 * Fills ChimeAudioAlertActivity's presenter field from a Provider. injectMembers asks the provider
 * for a presenter on every call and assigns it through injectPresenter.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioAlertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeAudioAlertActivity_MembersInjector implements MembersInjector<ChimeAudioAlertActivity> {
  private final Provider<ChimeAudioAlertPresenter> presenterProvider;

  public ChimeAudioAlertActivity_MembersInjector(
      Provider<ChimeAudioAlertPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeAudioAlertActivity> create(
      Provider<ChimeAudioAlertPresenter> presenterProvider) {
    return new ChimeAudioAlertActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeAudioAlertActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeAudioAlertActivity instance,
      ChimeAudioAlertPresenter presenter) {
    // This direct assignment requires the presenter field to stay non-private and in this package.
    instance.presenter = presenter;
  }
}
