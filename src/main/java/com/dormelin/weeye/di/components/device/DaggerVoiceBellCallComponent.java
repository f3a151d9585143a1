/*
 * Supplies a VoiceBellCallActivity with its presenter, taking the presenter's view from a
 * VoiceBellCallModule. The Builder must receive the module before build(), and the built component
 * reuses that one module for every inject call. Each injection constructs a new
 * VoiceBellCallPresenter, so an activity recreated and injected again gets a different presenter
 * from the first one.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.VoiceBellCallModule;
import com.dormelin.weeye.di.modules.device.VoiceBellCallModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.device.VoiceBellCallPresenter;
import com.dormelin.weeye.view.activity.device.VoiceBellCallActivity;
import com.dormelin.weeye.view.activity.device.VoiceBellCallActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVoiceBellCallComponent implements VoiceBellCallComponent {
  private final VoiceBellCallModule voiceBellCallModule;

  private DaggerVoiceBellCallComponent(VoiceBellCallModule voiceBellCallModuleParam) {
    this.voiceBellCallModule = voiceBellCallModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter per call, wrapping the view the stored module provides; no instance is
   * kept between calls.
   */
  private VoiceBellCallPresenter voiceBellCallPresenter() {
    return new VoiceBellCallPresenter(VoiceBellCallModule_ProvideViewFactory.provideView(voiceBellCallModule));
  }

  @Override
  public void inject(VoiceBellCallActivity voiceBellCallActivity) {
    injectVoiceBellCallActivity(voiceBellCallActivity);
  }

  private VoiceBellCallActivity injectVoiceBellCallActivity(VoiceBellCallActivity instance) {
    // Builds the presenter and hands it to the activity through its members injector before
    // returning the same activity.
    VoiceBellCallActivity_MembersInjector.injectPresenter(instance, voiceBellCallPresenter());
    return instance;
  }

  public static final class Builder {
    private VoiceBellCallModule voiceBellCallModule;

    private Builder() {
    }

    public Builder voiceBellCallModule(VoiceBellCallModule voiceBellCallModule) {
      // A null module is rejected here with NullPointerException rather than being stored.
      this.voiceBellCallModule = Preconditions.checkNotNull(voiceBellCallModule);
      return this;
    }

    public VoiceBellCallComponent build() {
      // Fails with IllegalStateException when no module was set, since the component cannot build
      // a presenter without it.
      Preconditions.checkBuilderRequirement(voiceBellCallModule, VoiceBellCallModule.class);
      return new DaggerVoiceBellCallComponent(voiceBellCallModule);
    }
  }
}
