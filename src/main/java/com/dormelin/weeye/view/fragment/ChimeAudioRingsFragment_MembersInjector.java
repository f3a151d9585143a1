package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the public presenter field directly after the component creates it.
 */
public final class ChimeAudioRingsFragment_MembersInjector implements MembersInjector<ChimeAudioRingsFragment> {
  private final Provider<ChimeAudioRingTonePresenter> presenterProvider;

  public ChimeAudioRingsFragment_MembersInjector(Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeAudioRingsFragment> create(Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    return new ChimeAudioRingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeAudioRingsFragment instance) {
    // Pulls an instance from the provider on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper so the field can be set without creating an injector.
   */
  public static void injectPresenter(ChimeAudioRingsFragment instance,
      ChimeAudioRingTonePresenter presenter) {
    instance.presenter = presenter;
  }
}
