/*
 * Dagger members injector that fills the presenter field of a ChimeMainAdapter. create wraps a
 * provider in a new injector. injectMembers takes one presenter from the provider per call and
 * passes it to the static injectPresenter, which assigns the field.
 */
package com.dormelin.weeye.view.adapter;

import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeMainAdapter_MembersInjector implements MembersInjector<ChimeMainAdapter> {
  private final Provider<SingleVideoPlayPresenter> presenterProvider;

  public ChimeMainAdapter_MembersInjector(
      Provider<SingleVideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeMainAdapter> create(
      Provider<SingleVideoPlayPresenter> presenterProvider) {
    return new ChimeMainAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeMainAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeMainAdapter instance,
      SingleVideoPlayPresenter presenter) {
    // Because the field is assigned directly from this class, it cannot be private in
    // ChimeMainAdapter.
    instance.presenter = presenter;
  }
}
