/*
 * Supplies the MyInformationContract.View from a MyInformationModule. Both get() and the static
 * provideMainView forward to the module's provideMainView, so nothing is cached between requests.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.MyInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInformationModule_ProvideMainViewFactory implements Factory<MyInformationContract.View> {
  private final MyInformationModule module;

  public MyInformationModule_ProvideMainViewFactory(MyInformationModule module) {
    this.module = module;
  }

  @Override
  public MyInformationContract.View get() {
    return provideMainView(module);
  }

  public static MyInformationModule_ProvideMainViewFactory create(MyInformationModule module) {
    return new MyInformationModule_ProvideMainViewFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException from Dagger's Preconditions
   * instead of being injected.
   */
  public static MyInformationContract.View provideMainView(MyInformationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
