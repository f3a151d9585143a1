/*
 * Fills ChimeSDFormatActivity's presenter field for Dagger. injectMembers asks the Provider for an
 * instance on each call and hands it to injectPresenter, which assigns the package-visible field
 * directly.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSDBaseinfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeSDFormatActivity_MembersInjector implements MembersInjector<ChimeSDFormatActivity> {
  private final Provider<ChimeSDBaseinfoPresenter> presenterProvider;

  public ChimeSDFormatActivity_MembersInjector(Provider<ChimeSDBaseinfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeSDFormatActivity> create(
      Provider<ChimeSDBaseinfoPresenter> presenterProvider) {
    return new ChimeSDFormatActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeSDFormatActivity instance) {
    // Calls get() once per injection; whether that yields a shared or a new presenter depends on
    // the Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeSDFormatActivity instance,
      ChimeSDBaseinfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
