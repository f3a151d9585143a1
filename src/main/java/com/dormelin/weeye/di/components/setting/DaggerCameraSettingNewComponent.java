/*
 * Builds the dependency graph for CameraSettingNewActivity. Callers must go through the Builder,
 * supply a non-null CameraSettingNewModule and call build before inject. Each inject call
 * constructs a fresh CameraSettingPresenter around the view the module provides and stores it on
 * the activity through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.CameraSettingNewModule;
import com.dormelin.weeye.di.modules.setting.CameraSettingNewModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCameraSettingNewComponent implements CameraSettingNewComponent {
  /**
   * The component's only state, kept for its lifetime and read again each time a presenter is
   * built.
   */
  private final CameraSettingNewModule cameraSettingNewModule;

  private DaggerCameraSettingNewComponent(CameraSettingNewModule cameraSettingNewModuleParam) {
    this.cameraSettingNewModule = cameraSettingNewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so every call creates a new presenter, and injecting the same activity twice
   * produces a second instance.
   */
  private CameraSettingPresenter cameraSettingPresenter() {
    return new CameraSettingPresenter(CameraSettingNewModule_ProvideViewFactory.provideView(cameraSettingNewModule));
  }

  @Override
  public void inject(CameraSettingNewActivity cameraSettingNewActivity) {
    injectCameraSettingNewActivity(cameraSettingNewActivity);
  }

  private CameraSettingNewActivity injectCameraSettingNewActivity(CameraSettingNewActivity instance) {
    // The presenter is built at this point, so the module's view provider is consulted on each
    // injection.
    CameraSettingNewActivity_MembersInjector.injectPresenter(instance, cameraSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private CameraSettingNewModule cameraSettingNewModule;

    private Builder() {
    }

    public Builder cameraSettingNewModule(CameraSettingNewModule cameraSettingNewModule) {
      // A null module fails here immediately instead of surfacing later at build time.
      this.cameraSettingNewModule = Preconditions.checkNotNull(cameraSettingNewModule);
      return this;
    }

    public CameraSettingNewComponent build() {
      // Throws if the module setter was never called, so a component cannot exist without its
      // module.
      Preconditions.checkBuilderRequirement(cameraSettingNewModule, CameraSettingNewModule.class);
      return new DaggerCameraSettingNewComponent(cameraSettingNewModule);
    }
  }
}
