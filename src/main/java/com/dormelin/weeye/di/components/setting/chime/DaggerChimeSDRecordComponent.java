/*
 * Wires a ChimeSDRecordActivity to a ChimeSDRecordPresenter. A ChimeSDRecordModule must be given
 * to the Builder, and build() checks for it before the private constructor stores it. When inject
 * runs, the stored module supplies the view, a fresh presenter is made around it, and the
 * activity's members injector places the presenter on the activity.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSDRecordModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSDRecordModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeSDRecordPresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDRecordActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDRecordActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimeSDRecordComponent implements ChimeSDRecordComponent {
  /**
   * Final and set only by the constructor; every presenter this component creates takes its view
   * from it.
   */
  private final ChimeSDRecordModule chimeSDRecordModule;

  private DaggerChimeSDRecordComponent(ChimeSDRecordModule chimeSDRecordModuleParam) {
    this.chimeSDRecordModule = chimeSDRecordModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter per call, so no instance is shared between activities.
   */
  private ChimeSDRecordPresenter chimeSDRecordPresenter() {
    return new ChimeSDRecordPresenter(ChimeSDRecordModule_ProvideViewFactory.provideView(chimeSDRecordModule));
  }

  @Override
  public void inject(ChimeSDRecordActivity chimeSettingActivity) {
    injectChimeSDRecordActivity(chimeSettingActivity);
  }

  private ChimeSDRecordActivity injectChimeSDRecordActivity(ChimeSDRecordActivity instance) {
    // The presenter is fully constructed before it is written into the activity.
    ChimeSDRecordActivity_MembersInjector.injectPresenter(instance, chimeSDRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeSDRecordModule chimeSDRecordModule;

    private Builder() {
    }

    public Builder chimeSDRecordModule(ChimeSDRecordModule chimeSDRecordModule) {
      // Rejects null with NullPointerException instead of storing it.
      this.chimeSDRecordModule = Preconditions.checkNotNull(chimeSDRecordModule);
      return this;
    }

    public ChimeSDRecordComponent build() {
      // Throws IllegalStateException when the builder has no module.
      Preconditions.checkBuilderRequirement(chimeSDRecordModule, ChimeSDRecordModule.class);
      return new DaggerChimeSDRecordComponent(chimeSDRecordModule);
    }
  }
}
