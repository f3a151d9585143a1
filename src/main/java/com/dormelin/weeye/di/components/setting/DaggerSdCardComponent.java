/*
 * Supplies SdCardActivity with its presenter. A Builder takes the one required SdCardModule, build
 * stores it in a final field, and each inject call builds an SdCardPresenter around the module's
 * view and sets it on the activity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SdCardModule;
import com.dormelin.weeye.di.modules.setting.SdCardModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.SdCardPresenter;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.SdCardActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSdCardComponent implements SdCardComponent {
  private final SdCardModule sdCardModule;

  private DaggerSdCardComponent(SdCardModule sdCardModuleParam) {
    this.sdCardModule = sdCardModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection, so injecting the same activity twice replaces its presenter with a
   * second, separate instance.
   */
  private SdCardPresenter sdCardPresenter() {
    return new SdCardPresenter(SdCardModule_ProvideViewFactory.provideView(sdCardModule));
  }

  @Override
  public void inject(SdCardActivity sdCardActivity) {
    injectSdCardActivity(sdCardActivity);
  }

  private SdCardActivity injectSdCardActivity(SdCardActivity instance) {
    SdCardActivity_MembersInjector.injectPresenter(instance, sdCardPresenter());
    return instance;
  }

  public static final class Builder {
    private SdCardModule sdCardModule;

    private Builder() {
    }

    public Builder sdCardModule(SdCardModule sdCardModule) {
      this.sdCardModule = Preconditions.checkNotNull(sdCardModule);
      return this;
    }

    public SdCardComponent build() {
      // If sdCardModule was never set this throws IllegalStateException, because the setter alone
      // can't stop a builder from being used without it.
      Preconditions.checkBuilderRequirement(sdCardModule, SdCardModule.class);
      return new DaggerSdCardComponent(sdCardModule);
    }
  }
}
