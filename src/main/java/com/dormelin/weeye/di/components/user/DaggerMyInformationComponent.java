/*
 * Connects MyInformationActivity to a MyInformationPresenter. The steps run in order: builder(),
 * then myInformationModule() with a non-null module, then build(), and then inject() for each
 * activity. The component holds the module, and each injection asks it for a main view and wraps
 * that view in a newly created presenter.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.MyInformationModule;
import com.dormelin.weeye.di.modules.user.MyInformationModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.MyInformationPresenter;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyInformationComponent implements MyInformationComponent {
  /**
   * The only state the component keeps. It is never replaced after construction.
   */
  private final MyInformationModule myInformationModule;

  private DaggerMyInformationComponent(MyInformationModule myInformationModuleParam) {
    this.myInformationModule = myInformationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyInformationPresenter myInformationPresenter() {
    // Two injections give two independent presenters, even for the same activity.
    return new MyInformationPresenter(MyInformationModule_ProvideMainViewFactory.provideMainView(myInformationModule));
  }

  @Override
  public void inject(MyInformationActivity myInformationActivity) {
    injectMyInformationActivity(myInformationActivity);
  }

  private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
    MyInformationActivity_MembersInjector.injectPresenter(instance, myInformationPresenter());
    return instance;
  }

  public static final class Builder {
    private MyInformationModule myInformationModule;

    private Builder() {
    }

    public Builder myInformationModule(MyInformationModule myInformationModule) {
      // Rejects null with a NullPointerException. A second call overwrites the first module.
      this.myInformationModule = Preconditions.checkNotNull(myInformationModule);
      return this;
    }

    public MyInformationComponent build() {
      // An unset module throws IllegalStateException here, which stops an unusable component from
      // being built.
      Preconditions.checkBuilderRequirement(myInformationModule, MyInformationModule.class);
      return new DaggerMyInformationComponent(myInformationModule);
    }
  }
}
