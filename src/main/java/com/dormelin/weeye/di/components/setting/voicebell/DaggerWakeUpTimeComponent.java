/*
 * Builds presenters for WakeUpTimeActivity. A Builder takes a WakeUpTimeModule, build() checks
 * that it was given, and inject() creates a new WakeUpTimePresenter from the module's view for
 * each activity passed in. The single module is held by the component and reused for every
 * injection.
 */
package com.dormelin.weeye.di.components.setting.voicebell;

import com.dormelin.weeye.di.modules.setting.voicebell.WakeUpTimeModule;
import com.dormelin.weeye.di.modules.setting.voicebell.WakeUpTimeModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.voicebell.WakeUpTimePresenter;
import com.dormelin.weeye.view.activity.setting.voicebell.WakeUpTimeActivity;
import com.dormelin.weeye.view.activity.setting.voicebell.WakeUpTimeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWakeUpTimeComponent implements WakeUpTimeComponent {
  private final WakeUpTimeModule wakeUpTimeModule;

  private DaggerWakeUpTimeComponent(WakeUpTimeModule wakeUpTimeModuleParam) {
    // The constructor is private, so the Builder is the only way in, and it has already checked
    // that this is not null.
    this.wakeUpTimeModule = wakeUpTimeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private WakeUpTimePresenter wakeUpTimePresenter() {
    // Built fresh per request; the component keeps no presenter of its own.
    return new WakeUpTimePresenter(WakeUpTimeModule_ProvideViewFactory.provideView(wakeUpTimeModule));
  }

  @Override
  public void inject(WakeUpTimeActivity wakeUpTimeActivity) {
    injectWakeUpTimeActivity(wakeUpTimeActivity);
  }

  private WakeUpTimeActivity injectWakeUpTimeActivity(WakeUpTimeActivity instance) {
    WakeUpTimeActivity_MembersInjector.injectPresenter(instance, wakeUpTimePresenter());
    return instance;
  }

  public static final class Builder {
    private WakeUpTimeModule wakeUpTimeModule;

    private Builder() {
    }

    public Builder wakeUpTimeModule(WakeUpTimeModule wakeUpTimeModule) {
      // Throws NullPointerException for a null module. Setting it again keeps only the latest one.
      this.wakeUpTimeModule = Preconditions.checkNotNull(wakeUpTimeModule);
      return this;
    }

    public WakeUpTimeComponent build() {
      // Missing module means IllegalStateException, not a component with a null module.
      Preconditions.checkBuilderRequirement(wakeUpTimeModule, WakeUpTimeModule.class);
      return new DaggerWakeUpTimeComponent(wakeUpTimeModule);
    }
  }
}
