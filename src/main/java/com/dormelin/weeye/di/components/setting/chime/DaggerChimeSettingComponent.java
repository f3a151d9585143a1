/*
 * Gives a ChimeSettingActivity a ChimeSettingPresenter. The caller sets a ChimeSettingModule on
 * the Builder and calls build(), which refuses to continue without it. The component then keeps
 * the module. On each inject call it gets a view from the module's factory, builds a new presenter
 * around it, and stores that presenter in the activity through the members injector.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSettingModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSettingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeSettingPresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimeSettingComponent implements ChimeSettingComponent {
  /**
   * The same module serves every injection, because it is fixed in the constructor and never
   * reassigned.
   */
  private final ChimeSettingModule chimeSettingModule;

  private DaggerChimeSettingComponent(ChimeSettingModule chimeSettingModuleParam) {
    this.chimeSettingModule = chimeSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calling this twice yields two presenters, since nothing is cached.
   */
  private ChimeSettingPresenter chimeSettingPresenter() {
    return new ChimeSettingPresenter(ChimeSettingModule_ProvideViewFactory.provideView(chimeSettingModule));
  }

  @Override
  public void inject(ChimeSettingActivity chimeSettingActivity) {
    injectChimeSettingActivity(chimeSettingActivity);
  }

  /**
   * The return value is the argument itself; inject drops it.
   */
  private ChimeSettingActivity injectChimeSettingActivity(ChimeSettingActivity instance) {
    ChimeSettingActivity_MembersInjector.injectPresenter(instance, chimeSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeSettingModule chimeSettingModule;

    private Builder() {
    }

    public Builder chimeSettingModule(ChimeSettingModule chimeSettingModule) {
      // A null module throws NullPointerException immediately.
      this.chimeSettingModule = Preconditions.checkNotNull(chimeSettingModule);
      return this;
    }

    public ChimeSettingComponent build() {
      // Throws IllegalStateException if the module setter was never used.
      Preconditions.checkBuilderRequirement(chimeSettingModule, ChimeSettingModule.class);
      return new DaggerChimeSettingComponent(chimeSettingModule);
    }
  }
}
