/*
 * Lets Dagger get FaceRecognitionChooseContract.View from a FaceRecognitionChooseModule. Both get
 * and the static provideView call the module's provideView and refuse a null result, so callers
 * never receive null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceRecognitionChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceRecognitionChooseModule_ProvideViewFactory
    implements Factory<FaceRecognitionChooseContract.View> {
  private final FaceRecognitionChooseModule module;

  public FaceRecognitionChooseModule_ProvideViewFactory(FaceRecognitionChooseModule module) {
    this.module = module;
  }

  @Override
  public FaceRecognitionChooseContract.View get() {
    return provideView(module);
  }

  public static FaceRecognitionChooseModule_ProvideViewFactory create(FaceRecognitionChooseModule module) {
    return new FaceRecognitionChooseModule_ProvideViewFactory(module);
  }

  public static FaceRecognitionChooseContract.View provideView(FaceRecognitionChooseModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. A null
    // view passed to the module's constructor is therefore caught here, on first request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
