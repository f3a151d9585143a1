/*
 * Provides a FaceManageActivity with a FaceManagePresenter. Use builder(), give it a
 * FaceManageModule, then build(). The resulting component holds that module, and on each inject
 * call it builds a presenter around the module's view. That presenter is then stored on the
 * activity by its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.FaceManageModule;
import com.dormelin.weeye.di.modules.setting.FaceManageModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.FaceManagePresenter;
import com.dormelin.weeye.view.activity.setting.FaceManageActivity;
import com.dormelin.weeye.view.activity.setting.FaceManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFaceManageComponent implements FaceManageComponent {
  /**
   * This is the single input for every presenter the component makes, and it is never changed
   * after construction.
   */
  private final FaceManageModule faceManageModule;

  private DaggerFaceManageComponent(FaceManageModule faceManageModuleParam) {
    this.faceManageModule = faceManageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FaceManagePresenter faceManagePresenter() {
    // It returns a new object each time, so two activities, or two injections of one activity, get
    // distinct presenters.
    return new FaceManagePresenter(FaceManageModule_ProvideViewFactory.provideView(faceManageModule));
  }

  @Override
  public void inject(FaceManageActivity faceManageActivity) {
    injectFaceManageActivity(faceManageActivity);
  }

  private FaceManageActivity injectFaceManageActivity(FaceManageActivity instance) {
    FaceManageActivity_MembersInjector.injectPresenter(instance, faceManagePresenter());
    return instance;
  }

  public static final class Builder {
    private FaceManageModule faceManageModule;

    private Builder() {
    }

    public Builder faceManageModule(FaceManageModule faceManageModule) {
      // Throws a NullPointerException on null; the last value set wins.
      this.faceManageModule = Preconditions.checkNotNull(faceManageModule);
      return this;
    }

    public FaceManageComponent build() {
      // Throws if no module was supplied.
      Preconditions.checkBuilderRequirement(faceManageModule, FaceManageModule.class);
      return new DaggerFaceManageComponent(faceManageModule);
    }
  }
}
