/*
 * Injects the presenter into ChimeAudioMotionFragment: create wraps a Provider, injectMembers
 * takes one presenter from it per call and hands it to injectPresenter, which writes the field
 * directly. Because of that direct write, the fragment's presenter field cannot be private.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeAudioMotionFragment_MembersInjector implements MembersInjector<ChimeAudioMotionFragment> {
  private final Provider<ChimeAudioRingTonePresenter> presenterProvider;

  public ChimeAudioMotionFragment_MembersInjector(Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeAudioMotionFragment> create(Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    return new ChimeAudioMotionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeAudioMotionFragment instance) {
    // get() is called once per injection, and the provider's scope decides whether the same
    // instance comes back.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeAudioMotionFragment instance,
      ChimeAudioRingTonePresenter presenter) {
    instance.presenter = presenter;
  }
}
