/*
 * Supplies a CameraSettingActivity with a CameraSettingPresenter whose view is obtained from a
 * CameraSettingModule. The module must be passed to a Builder before build(), and the resulting
 * component keeps it for all inject calls. Every injection creates a separate presenter from the
 * module's view and writes it into the activity, so no two injections share one.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.CameraSettingModule;
import com.dormelin.weeye.di.modules.setting.CameraSettingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCameraSettingComponent implements CameraSettingComponent {
  /**
   * Held from construction on and read each time a presenter is built.
   */
  private final CameraSettingModule cameraSettingModule;

  private DaggerCameraSettingComponent(CameraSettingModule cameraSettingModuleParam) {
    this.cameraSettingModule = cameraSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: every call returns a new presenter wrapping the view the stored module provides.
   */
  private CameraSettingPresenter cameraSettingPresenter() {
    return new CameraSettingPresenter(CameraSettingModule_ProvideViewFactory.provideView(cameraSettingModule));
  }

  @Override
  public void inject(CameraSettingActivity cameraSettingActivity) {
    injectCameraSettingActivity(cameraSettingActivity);
  }

  private CameraSettingActivity injectCameraSettingActivity(CameraSettingActivity instance) {
    // Writes the newly built presenter into the activity's presenter field through its members
    // injector.
    CameraSettingActivity_MembersInjector.injectPresenter(instance, cameraSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private CameraSettingModule cameraSettingModule;

    private Builder() {
    }

    public Builder cameraSettingModule(CameraSettingModule cameraSettingModule) {
      // A null module throws NullPointerException here, so only a real module is kept.
      this.cameraSettingModule = Preconditions.checkNotNull(cameraSettingModule);
      return this;
    }

    public CameraSettingComponent build() {
      // Throws IllegalStateException if cameraSettingModule(...) was not called, since the
      // component cannot create presenters without the module.
      Preconditions.checkBuilderRequirement(cameraSettingModule, CameraSettingModule.class);
      return new DaggerCameraSettingComponent(cameraSettingModule);
    }
  }
}
