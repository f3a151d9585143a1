/*
 * Supplies VoiceChatPresenter instances to Dagger. Each get call takes a view from the provider
 * and builds a fresh presenter. The static create and newInstance build the factory or a presenter
 * directly.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceChatPresenter_Factory implements Factory<VoiceChatPresenter> {
  private final Provider<VoiceChatContract.View> viewProvider;

  public VoiceChatPresenter_Factory(Provider<VoiceChatContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VoiceChatPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static VoiceChatPresenter_Factory create(Provider<VoiceChatContract.View> viewProvider) {
    return new VoiceChatPresenter_Factory(viewProvider);
  }

  public static VoiceChatPresenter newInstance(VoiceChatContract.View view) {
    return new VoiceChatPresenter(view);
  }
}
