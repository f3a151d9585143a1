/*
 * Gives a BasicFeatureActivity its BasicFeaturePresenter, taking the presenter's view from a
 * BasicFeatureModule. The module goes into a Builder, build() creates the component that keeps it,
 * and each inject call then builds a fresh presenter and stores it in the activity. No presenter
 * is reused between injections.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BasicFeatureModule;
import com.dormelin.weeye.di.modules.setting.BasicFeatureModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.BasicFeaturePresenter;
import com.dormelin.weeye.view.activity.setting.BasicFeatureActivity;
import com.dormelin.weeye.view.activity.setting.BasicFeatureActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBasicFeatureComponent implements BasicFeatureComponent {
  /**
   * Kept from build() onward and read on each injection.
   */
  private final BasicFeatureModule basicFeatureModule;

  private DaggerBasicFeatureComponent(BasicFeatureModule basicFeatureModuleParam) {
    this.basicFeatureModule = basicFeatureModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call, constructed around the view the stored module provides.
   */
  private BasicFeaturePresenter basicFeaturePresenter() {
    return new BasicFeaturePresenter(BasicFeatureModule_ProvideViewFactory.provideView(basicFeatureModule));
  }

  @Override
  public void inject(BasicFeatureActivity basicFeatureActivity) {
    injectBasicFeatureActivity(basicFeatureActivity);
  }

  private BasicFeatureActivity injectBasicFeatureActivity(BasicFeatureActivity instance) {
    // Places the freshly built presenter in the activity through its members injector.
    BasicFeatureActivity_MembersInjector.injectPresenter(instance, basicFeaturePresenter());
    return instance;
  }

  public static final class Builder {
    private BasicFeatureModule basicFeatureModule;

    private Builder() {
    }

    public Builder basicFeatureModule(BasicFeatureModule basicFeatureModule) {
      // Throws NullPointerException when given null, keeping the Builder's module non-null once
      // set.
      this.basicFeatureModule = Preconditions.checkNotNull(basicFeatureModule);
      return this;
    }

    public BasicFeatureComponent build() {
      // Throws IllegalStateException if no module was ever set on the Builder.
      Preconditions.checkBuilderRequirement(basicFeatureModule, BasicFeatureModule.class);
      return new DaggerBasicFeatureComponent(basicFeatureModule);
    }
  }
}
