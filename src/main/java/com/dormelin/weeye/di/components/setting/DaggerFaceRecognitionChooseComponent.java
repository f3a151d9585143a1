/*
 * Hands a FaceRecognitionChooseActivity its FaceRecognitionChoosePresenter. A
 * FaceRecognitionChooseModule must reach the Builder before build(), or build() throws. The
 * component keeps that module. On each inject call it obtains the view from the module, constructs
 * a new presenter with it, and gives the presenter to the activity's members injector, which sets
 * it on the activity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceRecognitionChooseModule;
import com.dormelin.weeye.di.modules.setting.FaceRecognitionChooseModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.FaceRecognitionChoosePresenter;
import com.dormelin.weeye.view.activity.setting.FaceRecognitionChooseActivity;
import com.dormelin.weeye.view.activity.setting.FaceRecognitionChooseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFaceRecognitionChooseComponent implements FaceRecognitionChooseComponent {
  /**
   * The module is the component's only state; it is final and set by the private constructor,
   * which only build() calls.
   */
  private final FaceRecognitionChooseModule faceRecognitionChooseModule;

  private DaggerFaceRecognitionChooseComponent(FaceRecognitionChooseModule faceRecognitionChooseModuleParam) {
    this.faceRecognitionChooseModule = faceRecognitionChooseModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FaceRecognitionChoosePresenter faceRecognitionChoosePresenter() {
    // No instance is cached, so each invocation creates a separate presenter for a separate view
    // request.
    return new FaceRecognitionChoosePresenter(FaceRecognitionChooseModule_ProvideViewFactory.provideView(faceRecognitionChooseModule));
  }

  @Override
  public void inject(FaceRecognitionChooseActivity faceRecognitionChooseActivity) {
    // The activity is updated in place; the returned instance is discarded here.
    injectFaceRecognitionChooseActivity(faceRecognitionChooseActivity);
  }

  private FaceRecognitionChooseActivity injectFaceRecognitionChooseActivity(FaceRecognitionChooseActivity instance) {
    FaceRecognitionChooseActivity_MembersInjector.injectPresenter(instance, faceRecognitionChoosePresenter());
    return instance;
  }

  public static final class Builder {
    private FaceRecognitionChooseModule faceRecognitionChooseModule;

    private Builder() {
    }

    public Builder faceRecognitionChooseModule(FaceRecognitionChooseModule faceRecognitionChooseModule) {
      // Rejects null at once with a NullPointerException, and a second call replaces the first
      // module.
      this.faceRecognitionChooseModule = Preconditions.checkNotNull(faceRecognitionChooseModule);
      return this;
    }

    public FaceRecognitionChooseComponent build() {
      // Throws if the module setter was skipped.
      Preconditions.checkBuilderRequirement(faceRecognitionChooseModule, FaceRecognitionChooseModule.class);
      return new DaggerFaceRecognitionChooseComponent(faceRecognitionChooseModule);
    }
  }
}
