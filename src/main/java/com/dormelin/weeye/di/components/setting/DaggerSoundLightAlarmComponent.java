/*
 * Resolves the presenter for SoundLightAlarmActivity. A caller builds the component by giving
 * Builder a SoundLightAlarmModule and calling build, which fails without it. Inject then makes a
 * SoundLightAlarmPresenter from the view the module provides and writes it into the activity
 * through SoundLightAlarmActivity_MembersInjector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SoundLightAlarmModule;
import com.dormelin.weeye.di.modules.setting.SoundLightAlarmModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.SoundLightAlarmPresenter;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSoundLightAlarmComponent implements SoundLightAlarmComponent {
  /**
   * The only state; it is final and set in the private constructor, which only Builder.build can
   * reach.
   */
  private final SoundLightAlarmModule soundLightAlarmModule;

  private DaggerSoundLightAlarmComponent(SoundLightAlarmModule soundLightAlarmModuleParam) {
    this.soundLightAlarmModule = soundLightAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SoundLightAlarmPresenter soundLightAlarmPresenter() {
    return new SoundLightAlarmPresenter(SoundLightAlarmModule_ProvideViewFactory.provideView(soundLightAlarmModule));
  }

  @Override
  public void inject(SoundLightAlarmActivity soundLightAlarmActivity) {
    injectSoundLightAlarmActivity(soundLightAlarmActivity);
  }

  private SoundLightAlarmActivity injectSoundLightAlarmActivity(SoundLightAlarmActivity instance) {
    // The presenter is built before the members injector runs, so an exception from the module's
    // view provider surfaces here and leaves the activity's presenter unset.
    SoundLightAlarmActivity_MembersInjector.injectPresenter(instance, soundLightAlarmPresenter());
    return instance;
  }

  public static final class Builder {
    private SoundLightAlarmModule soundLightAlarmModule;

    private Builder() {
    }

    public Builder soundLightAlarmModule(SoundLightAlarmModule soundLightAlarmModule) {
      // Null is rejected here with a NullPointerException.
      this.soundLightAlarmModule = Preconditions.checkNotNull(soundLightAlarmModule);
      return this;
    }

    public SoundLightAlarmComponent build() {
      Preconditions.checkBuilderRequirement(soundLightAlarmModule, SoundLightAlarmModule.class);
      return new DaggerSoundLightAlarmComponent(soundLightAlarmModule);
    }
  }
}
