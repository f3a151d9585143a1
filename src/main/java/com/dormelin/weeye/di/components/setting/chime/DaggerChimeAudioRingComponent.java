/*
 * Gives a ChimeAudioRingsFragment a ChimeAudioRingTonePresenter built from a
 * ChimeAudioRingModule's view. It uses the same module and presenter types as the motion
 * fragment's component, but each component keeps its own module instance. The Builder must receive
 * the module before build(). After that, every inject call makes a fresh presenter and stores it
 * in the fragment.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;
import com.dormelin.weeye.view.fragment.ChimeAudioRingsFragment;
import com.dormelin.weeye.view.fragment.ChimeAudioRingsFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimeAudioRingComponent implements ChimeAudioRingComponent {
  /**
   * Belongs to this component only, so a ChimeAudioRingModule passed here is separate from any
   * module given to the motion component.
   */
  private final ChimeAudioRingModule chimeAudioRingModule;

  private DaggerChimeAudioRingComponent(ChimeAudioRingModule chimeAudioRingModuleParam) {
    this.chimeAudioRingModule = chimeAudioRingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: every call asks the module for a view and wraps it in a new presenter.
   */
  private ChimeAudioRingTonePresenter chimeAudioRingTonePresenter() {
    return new ChimeAudioRingTonePresenter(ChimeAudioRingModule_ProvideViewFactory.provideView(chimeAudioRingModule));
  }

  @Override
  public void inject(ChimeAudioRingsFragment chimeSettingActivity) {
    injectChimeAudioRingsFragment(chimeSettingActivity);
  }

  private ChimeAudioRingsFragment injectChimeAudioRingsFragment(ChimeAudioRingsFragment instance) {
    ChimeAudioRingsFragment_MembersInjector.injectPresenter(instance, chimeAudioRingTonePresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeAudioRingModule chimeAudioRingModule;

    private Builder() {
    }

    public Builder chimeAudioRingModule(ChimeAudioRingModule chimeAudioRingModule) {
      // Null is rejected with NullPointerException, which keeps the later build() check only about
      // whether the setter was called.
      this.chimeAudioRingModule = Preconditions.checkNotNull(chimeAudioRingModule);
      return this;
    }

    public ChimeAudioRingComponent build() {
      // IllegalStateException here means chimeAudioRingModule(...) was skipped.
      Preconditions.checkBuilderRequirement(chimeAudioRingModule, ChimeAudioRingModule.class);
      return new DaggerChimeAudioRingComponent(chimeAudioRingModule);
    }
  }
}
