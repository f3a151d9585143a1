/*
 * Provides a ChimeDeviceHealthActivity with a ChimeDeviceHealthPresenter. The Builder takes a
 * ChimeDeviceHealthModule, and build() makes sure it was set before the component is created. Each
 * inject call runs through a private helper. That helper fetches the view from the module's
 * factory, builds a new presenter on it, and writes the presenter into the activity through its
 * members injector.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeDeviceHealthModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeDeviceHealthModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeDeviceHealthPresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeDeviceHealthActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeDeviceHealthActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimeDeviceHealthComponent implements ChimeDeviceHealthComponent {
  /**
   * The component's only field; it is fixed when build() runs and is the source of the view for
   * every later injection.
   */
  private final ChimeDeviceHealthModule chimeDeviceHealthModule;

  private DaggerChimeDeviceHealthComponent(ChimeDeviceHealthModule chimeDeviceHealthModuleParam) {
    this.chimeDeviceHealthModule = chimeDeviceHealthModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a separate presenter on each call, so re-injecting an activity replaces its presenter
   * with a new one.
   */
  private ChimeDeviceHealthPresenter chimeDeviceHealthPresenter() {
    return new ChimeDeviceHealthPresenter(ChimeDeviceHealthModule_ProvideViewFactory.provideView(chimeDeviceHealthModule));
  }

  @Override
  public void inject(ChimeDeviceHealthActivity chimeSettingActivity) {
    injectChimeDeviceHealthActivity(chimeSettingActivity);
  }

  /**
   * Works on the instance passed in and returns it unchanged apart from the presenter field.
   */
  private ChimeDeviceHealthActivity injectChimeDeviceHealthActivity(
      ChimeDeviceHealthActivity instance) {
    ChimeDeviceHealthActivity_MembersInjector.injectPresenter(instance, chimeDeviceHealthPresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeDeviceHealthModule chimeDeviceHealthModule;

    private Builder() {
    }

    public Builder chimeDeviceHealthModule(ChimeDeviceHealthModule chimeDeviceHealthModule) {
      // Throws NullPointerException on null, so only a real module can be stored.
      this.chimeDeviceHealthModule = Preconditions.checkNotNull(chimeDeviceHealthModule);
      return this;
    }

    public ChimeDeviceHealthComponent build() {
      // Without a prior module setter call, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(chimeDeviceHealthModule, ChimeDeviceHealthModule.class);
      return new DaggerChimeDeviceHealthComponent(chimeDeviceHealthModule);
    }
  }
}
