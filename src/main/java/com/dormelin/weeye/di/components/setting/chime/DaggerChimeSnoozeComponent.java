/*
 * Connects a ChimeSnoozeActivity to its presenter through Dagger. The caller gets a Builder from
 * builder(), gives it a ChimeSnoozeModule, calls build(), and then passes the activity to
 * inject(). Each inject call builds a new ChimeSnoozePresenter around the view the module
 * supplies, and nothing is kept between calls.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSnoozeModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSnoozeModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozePresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSnoozeActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSnoozeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChimeSnoozeComponent implements ChimeSnoozeComponent {
  /**
   * Set once when the component is built. Every presenter this component makes takes its view from
   * this one module.
   */
  private final ChimeSnoozeModule chimeSnoozeModule;

  private DaggerChimeSnoozeComponent(ChimeSnoozeModule chimeSnoozeModuleParam) {
    this.chimeSnoozeModule = chimeSnoozeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChimeSnoozePresenter chimeSnoozePresenter() {
    return new ChimeSnoozePresenter(ChimeSnoozeModule_ProvideViewFactory.provideView(chimeSnoozeModule));
  }

  @Override
  public void inject(ChimeSnoozeActivity chimeSettingActivity) {
    injectChimeSnoozeActivity(chimeSettingActivity);
  }

  private ChimeSnoozeActivity injectChimeSnoozeActivity(ChimeSnoozeActivity instance) {
    ChimeSnoozeActivity_MembersInjector.injectPresenter(instance, chimeSnoozePresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeSnoozeModule chimeSnoozeModule;

    private Builder() {
    }

    public Builder chimeSnoozeModule(ChimeSnoozeModule chimeSnoozeModule) {
      // A null module fails here at once with a NullPointerException. Calling this again replaces
      // the module set before.
      this.chimeSnoozeModule = Preconditions.checkNotNull(chimeSnoozeModule);
      return this;
    }

    public ChimeSnoozeComponent build() {
      // Throws IllegalStateException if chimeSnoozeModule was never set, so a built component
      // never holds a null module.
      Preconditions.checkBuilderRequirement(chimeSnoozeModule, ChimeSnoozeModule.class);
      return new DaggerChimeSnoozeComponent(chimeSnoozeModule);
    }
  }
}
