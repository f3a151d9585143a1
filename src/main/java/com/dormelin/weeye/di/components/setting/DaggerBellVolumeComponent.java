/*
 * Injects a BellVolumeActivity with a BellVolumePresenter built from the view a BellVolumeModule
 * provides. A Builder takes the module, build() creates a component that keeps it, and each inject
 * call makes a new presenter from that module and hands it to the activity. Presenters are not
 * shared between injections.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BellVolumeModule;
import com.dormelin.weeye.di.modules.setting.BellVolumeModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.BellVolumePresenter;
import com.dormelin.weeye.view.activity.setting.BellVolumeActivity;
import com.dormelin.weeye.view.activity.setting.BellVolumeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBellVolumeComponent implements BellVolumeComponent {
  /**
   * Set once from the Builder and used whenever a presenter is constructed.
   */
  private final BellVolumeModule bellVolumeModule;

  private DaggerBellVolumeComponent(BellVolumeModule bellVolumeModuleParam) {
    this.bellVolumeModule = bellVolumeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a fresh presenter around the view taken from the stored module.
   */
  private BellVolumePresenter bellVolumePresenter() {
    return new BellVolumePresenter(BellVolumeModule_ProvideViewFactory.provideView(bellVolumeModule));
  }

  @Override
  public void inject(BellVolumeActivity bellVolumeActivity) {
    injectBellVolumeActivity(bellVolumeActivity);
  }

  private BellVolumeActivity injectBellVolumeActivity(BellVolumeActivity instance) {
    // The built presenter is placed into the activity through its members injector.
    BellVolumeActivity_MembersInjector.injectPresenter(instance, bellVolumePresenter());
    return instance;
  }

  public static final class Builder {
    private BellVolumeModule bellVolumeModule;

    private Builder() {
    }

    public Builder bellVolumeModule(BellVolumeModule bellVolumeModule) {
      // Throws NullPointerException on null, so a missing module is reported at the setter.
      this.bellVolumeModule = Preconditions.checkNotNull(bellVolumeModule);
      return this;
    }

    public BellVolumeComponent build() {
      // Throws IllegalStateException if bellVolumeModule(...) was never called, since each
      // presenter needs the module's view.
      Preconditions.checkBuilderRequirement(bellVolumeModule, BellVolumeModule.class);
      return new DaggerBellVolumeComponent(bellVolumeModule);
    }
  }
}
