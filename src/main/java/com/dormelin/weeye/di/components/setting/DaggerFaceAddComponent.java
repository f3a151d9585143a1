/*
 * Injects a FaceAddPresenter into a FaceAddActivity. The Builder needs a FaceAddModule before
 * build(). Once built, the component creates a new presenter for each inject call from the view
 * its module supplies. It then sets that presenter on the activity through the members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceAddModule;
import com.dormelin.weeye.di.modules.setting.FaceAddModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.FaceAddPresenter;
import com.dormelin.weeye.view.activity.setting.FaceAddActivity;
import com.dormelin.weeye.view.activity.setting.FaceAddActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFaceAddComponent implements FaceAddComponent {
  /**
   * It is fixed at construction and shared by all injections this component performs.
   */
  private final FaceAddModule faceAddModule;

  private DaggerFaceAddComponent(FaceAddModule faceAddModuleParam) {
    this.faceAddModule = faceAddModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FaceAddPresenter faceAddPresenter() {
    // Each call makes a new presenter, so nothing is reused between activities.
    return new FaceAddPresenter(FaceAddModule_ProvideViewFactory.provideView(faceAddModule));
  }

  @Override
  public void inject(FaceAddActivity faceAddActivity) {
    injectFaceAddActivity(faceAddActivity);
  }

  private FaceAddActivity injectFaceAddActivity(FaceAddActivity instance) {
    FaceAddActivity_MembersInjector.injectPresenter(instance, faceAddPresenter());
    return instance;
  }

  public static final class Builder {
    private FaceAddModule faceAddModule;

    private Builder() {
    }

    public Builder faceAddModule(FaceAddModule faceAddModule) {
      // Null fails here with a NullPointerException; a repeat call overwrites the module.
      this.faceAddModule = Preconditions.checkNotNull(faceAddModule);
      return this;
    }

    public FaceAddComponent build() {
      // Throws when the module is missing, so the component always has one.
      Preconditions.checkBuilderRequirement(faceAddModule, FaceAddModule.class);
      return new DaggerFaceAddComponent(faceAddModule);
    }
  }
}
