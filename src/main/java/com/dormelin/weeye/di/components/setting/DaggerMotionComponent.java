/*
 * Gives a MotionActivity its MotionPresenter. A MotionModule handed to the Builder is required and
 * is kept by the component. Each inject call builds a new presenter from the view the module
 * supplies and sets that presenter on the activity through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.MotionModule;
import com.dormelin.weeye.di.modules.setting.MotionModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.MotionPresenter;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMotionComponent implements MotionComponent {
  /**
   * This is the component's only field and is final once build() has run.
   */
  private final MotionModule motionModule;

  private DaggerMotionComponent(MotionModule motionModuleParam) {
    this.motionModule = motionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MotionPresenter motionPresenter() {
    // Creates a separate presenter per call rather than reusing one.
    return new MotionPresenter(MotionModule_ProvideViewFactory.provideView(motionModule));
  }

  @Override
  public void inject(MotionActivity motionActivity) {
    injectMotionActivity(motionActivity);
  }

  private MotionActivity injectMotionActivity(MotionActivity instance) {
    MotionActivity_MembersInjector.injectPresenter(instance, motionPresenter());
    return instance;
  }

  public static final class Builder {
    private MotionModule motionModule;

    private Builder() {
    }

    public Builder motionModule(MotionModule motionModule) {
      // Null fails immediately with a NullPointerException; a repeat call overwrites the module.
      this.motionModule = Preconditions.checkNotNull(motionModule);
      return this;
    }

    public MotionComponent build() {
      // Throws if the module was not set first.
      Preconditions.checkBuilderRequirement(motionModule, MotionModule.class);
      return new DaggerMotionComponent(motionModule);
    }
  }
}
