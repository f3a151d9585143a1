/*
 * Injects a ChimeAudioMotionFragment with a ChimeAudioRingTonePresenter whose view comes from a
 * ChimeAudioRingModule. The module is given to the Builder, checked in build(), and kept by the
 * component. Each inject call makes a new presenter from the module's view factory and sets it on
 * the fragment through the fragment's members injector.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;
import com.dormelin.weeye.view.fragment.ChimeAudioMotionFragment;
import com.dormelin.weeye.view.fragment.ChimeAudioMotionFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimeAudioMotionComponent implements ChimeAudioMotionComponent {
  /**
   * Of type ChimeAudioRingModule, not a motion-specific module, and reused for every fragment this
   * component injects.
   */
  private final ChimeAudioRingModule chimeAudioRingModule;

  private DaggerChimeAudioMotionComponent(ChimeAudioRingModule chimeAudioRingModuleParam) {
    this.chimeAudioRingModule = chimeAudioRingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the ring-tone presenter that this component gives to the motion fragment; a new one is
   * made on each call.
   */
  private ChimeAudioRingTonePresenter chimeAudioRingTonePresenter() {
    return new ChimeAudioRingTonePresenter(ChimeAudioRingModule_ProvideViewFactory.provideView(chimeAudioRingModule));
  }

  @Override
  public void inject(ChimeAudioMotionFragment chimeSettingActivity) {
    injectChimeAudioMotionFragment(chimeSettingActivity);
  }

  /**
   * Hands back the fragment it received after its presenter field has been set; inject discards
   * the result.
   */
  private ChimeAudioMotionFragment injectChimeAudioMotionFragment(
      ChimeAudioMotionFragment instance) {
    ChimeAudioMotionFragment_MembersInjector.injectPresenter(instance, chimeAudioRingTonePresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeAudioRingModule chimeAudioRingModule;

    private Builder() {
    }

    public Builder chimeAudioRingModule(ChimeAudioRingModule chimeAudioRingModule) {
      this.chimeAudioRingModule = Preconditions.checkNotNull(chimeAudioRingModule);
      return this;
    }

    public ChimeAudioMotionComponent build() {
      // Refuses to build without the module and throws IllegalStateException.
      Preconditions.checkBuilderRequirement(chimeAudioRingModule, ChimeAudioRingModule.class);
      return new DaggerChimeAudioMotionComponent(chimeAudioRingModule);
    }
  }
}
