/*
 * Gives a ChimeVersionActivity its ChimeVersionPresenter. The Builder must receive a
 * ChimeVersionModule before build() accepts it. After that, every inject() call creates a fresh
 * presenter from the view the module provides, and places it in the activity's presenter member.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeVersionPresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeVersionActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeVersionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChimeVersionComponent implements ChimeVersionComponent {
  /**
   * Shared by all presenters this component creates. It is fixed for the component's lifetime
   * because the field is final.
   */
  private final ChimeVersionModule chimeVersionModule;

  private DaggerChimeVersionComponent(ChimeVersionModule chimeVersionModuleParam) {
    this.chimeVersionModule = chimeVersionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChimeVersionPresenter chimeVersionPresenter() {
    // No caching: two calls return two distinct presenters, each wrapping whatever view the module
    // gives at that moment.
    return new ChimeVersionPresenter(ChimeVersionModule_ProvideViewFactory.provideView(chimeVersionModule));
  }

  @Override
  public void inject(ChimeVersionActivity chimeSettingActivity) {
    injectChimeVersionActivity(chimeSettingActivity);
  }

  private ChimeVersionActivity injectChimeVersionActivity(ChimeVersionActivity instance) {
    ChimeVersionActivity_MembersInjector.injectPresenter(instance, chimeVersionPresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeVersionModule chimeVersionModule;

    private Builder() {
    }

    public Builder chimeVersionModule(ChimeVersionModule chimeVersionModule) {
      // Rejects null right away with a NullPointerException instead of waiting until build().
      this.chimeVersionModule = Preconditions.checkNotNull(chimeVersionModule);
      return this;
    }

    public ChimeVersionComponent build() {
      // Building without a module throws IllegalStateException naming ChimeVersionModule.
      Preconditions.checkBuilderRequirement(chimeVersionModule, ChimeVersionModule.class);
      return new DaggerChimeVersionComponent(chimeVersionModule);
    }
  }
}
