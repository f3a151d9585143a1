/*
 * Gives a FaceAddChooseActivity its FaceAddChoosePresenter. A FaceAddChooseModule passed to the
 * Builder is required and is kept by the built component. For every inject call, the component
 * asks that module for the view and builds a new presenter from it. The activity's members
 * injector then sets that presenter on the activity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceAddChooseModule;
import com.dormelin.weeye.di.modules.setting.FaceAddChooseModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.FaceAddChoosePresenter;
import com.dormelin.weeye.view.activity.setting.FaceAddChooseActivity;
import com.dormelin.weeye.view.activity.setting.FaceAddChooseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFaceAddChooseComponent implements FaceAddChooseComponent {
  /**
   * This module is the component's only field; every presenter it creates draws its view from
   * here.
   */
  private final FaceAddChooseModule faceAddChooseModule;

  private DaggerFaceAddChooseComponent(FaceAddChooseModule faceAddChooseModuleParam) {
    this.faceAddChooseModule = faceAddChooseModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FaceAddChoosePresenter faceAddChoosePresenter() {
    // This is not memoized: each call makes a separate presenter object.
    return new FaceAddChoosePresenter(FaceAddChooseModule_ProvideViewFactory.provideView(faceAddChooseModule));
  }

  @Override
  public void inject(FaceAddChooseActivity faceAddChooseActivity) {
    injectFaceAddChooseActivity(faceAddChooseActivity);
  }

  private FaceAddChooseActivity injectFaceAddChooseActivity(FaceAddChooseActivity instance) {
    // The presenter is built first and then handed over, so the activity receives a complete
    // presenter.
    FaceAddChooseActivity_MembersInjector.injectPresenter(instance, faceAddChoosePresenter());
    return instance;
  }

  public static final class Builder {
    private FaceAddChooseModule faceAddChooseModule;

    private Builder() {
    }

    public Builder faceAddChooseModule(FaceAddChooseModule faceAddChooseModule) {
      // A null argument throws a NullPointerException immediately; calling this twice keeps only
      // the second module.
      this.faceAddChooseModule = Preconditions.checkNotNull(faceAddChooseModule);
      return this;
    }

    public FaceAddChooseComponent build() {
      // Throws if faceAddChooseModule(...) was not called before this.
      Preconditions.checkBuilderRequirement(faceAddChooseModule, FaceAddChooseModule.class);
      return new DaggerFaceAddChooseComponent(faceAddChooseModule);
    }
  }
}
