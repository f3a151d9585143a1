/*
 * Supplies VoiceBellSettingActivity with a presenter using Dagger's builder pattern. A Builder
 * collects exactly one VoiceBellSettingModule, and build() turns it into this component. Each call
 * to inject() then constructs a new VoiceBellSettingPresenter from the module's view and hands it
 * to the activity through its members injector. The steps must run in that order, because build()
 * refuses a Builder whose module is missing.
 */
package com.dormelin.weeye.di.components.setting.voicebell;

import com.dormelin.weeye.di.modules.setting.voicebell.VoiceBellSettingModule;
import com.dormelin.weeye.di.modules.setting.voicebell.VoiceBellSettingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.voicebell.VoiceBellSettingPresenter;
import com.dormelin.weeye.view.activity.setting.voicebell.VoiceBellSettingActivity;
import com.dormelin.weeye.view.activity.setting.voicebell.VoiceBellSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVoiceBellSettingComponent implements VoiceBellSettingComponent {
  private final VoiceBellSettingModule voiceBellSettingModule;

  private DaggerVoiceBellSettingComponent(VoiceBellSettingModule voiceBellSettingModuleParam) {
    this.voiceBellSettingModule = voiceBellSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private VoiceBellSettingPresenter voiceBellSettingPresenter() {
    // The view is fetched through the module's factory on every call, so the module decides
    // whether the same view object comes back each time.
    return new VoiceBellSettingPresenter(VoiceBellSettingModule_ProvideViewFactory.provideView(voiceBellSettingModule));
  }

  @Override
  public void inject(VoiceBellSettingActivity voiceBellSettingActivity) {
    injectVoiceBellSettingActivity(voiceBellSettingActivity);
  }

  private VoiceBellSettingActivity injectVoiceBellSettingActivity(VoiceBellSettingActivity instance) {
    // The activity receives a brand-new presenter here. Injecting the same activity twice gives it
    // a second, separate presenter.
    VoiceBellSettingActivity_MembersInjector.injectPresenter(instance, voiceBellSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private VoiceBellSettingModule voiceBellSettingModule;

    private Builder() {
    }

    public Builder voiceBellSettingModule(VoiceBellSettingModule voiceBellSettingModule) {
      // Null is refused with a NullPointerException. A later call overwrites the module stored
      // earlier.
      this.voiceBellSettingModule = Preconditions.checkNotNull(voiceBellSettingModule);
      return this;
    }

    public VoiceBellSettingComponent build() {
      // Fails with IllegalStateException if voiceBellSettingModule is still null.
      Preconditions.checkBuilderRequirement(voiceBellSettingModule, VoiceBellSettingModule.class);
      return new DaggerVoiceBellSettingComponent(voiceBellSettingModule);
    }
  }
}
