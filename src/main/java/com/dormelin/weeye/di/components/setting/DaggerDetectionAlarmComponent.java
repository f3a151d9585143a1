/*
 * Injects DetectionAlarmActivity with a presenter. Construction must go through the Builder, which
 * needs a non-null DetectionAlarmModule before build returns a component. On each inject the
 * component creates a new DetectionAlarmPresenter using the view from the module's provideView
 * factory and sets it via the activity's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DetectionAlarmModule;
import com.dormelin.weeye.di.modules.setting.DetectionAlarmModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.DetectionAlarmPresenter;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDetectionAlarmComponent implements DetectionAlarmComponent {
  /**
   * Kept for the component's whole lifetime, and the source of the view each new presenter wraps.
   */
  private final DetectionAlarmModule detectionAlarmModule;

  private DaggerDetectionAlarmComponent(DetectionAlarmModule detectionAlarmModuleParam) {
    this.detectionAlarmModule = detectionAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is memoised, so every call yields a separate presenter tied to the module-provided
   * view.
   */
  private DetectionAlarmPresenter detectionAlarmPresenter() {
    return new DetectionAlarmPresenter(DetectionAlarmModule_ProvideViewFactory.provideView(detectionAlarmModule));
  }

  @Override
  public void inject(DetectionAlarmActivity detectionAlarmActivity) {
    injectDetectionAlarmActivity(detectionAlarmActivity);
  }

  private DetectionAlarmActivity injectDetectionAlarmActivity(DetectionAlarmActivity instance) {
    // The presenter is created per injection, not when the component is built, so injecting twice
    // builds two presenters.
    DetectionAlarmActivity_MembersInjector.injectPresenter(instance, detectionAlarmPresenter());
    return instance;
  }

  public static final class Builder {
    private DetectionAlarmModule detectionAlarmModule;

    private Builder() {
    }

    public Builder detectionAlarmModule(DetectionAlarmModule detectionAlarmModule) {
      // Null input throws right away, so the field holds either nothing or a real module.
      this.detectionAlarmModule = Preconditions.checkNotNull(detectionAlarmModule);
      return this;
    }

    public DetectionAlarmComponent build() {
      // Fails when the module was never set, so the constructor below always receives a non-null
      // module.
      Preconditions.checkBuilderRequirement(detectionAlarmModule, DetectionAlarmModule.class);
      return new DaggerDetectionAlarmComponent(detectionAlarmModule);
    }
  }
}
