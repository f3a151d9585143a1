/*
 * Wires a PirDoublePresenter into a PirDoubleActivity. A PirDoubleModule passed to the Builder is
 * checked in build() and held by the component. On each inject call, the component takes a view
 * from that module, builds a new presenter with it, and sets the presenter on the activity through
 * the members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirDoubleModule;
import com.dormelin.weeye.di.modules.setting.PirDoubleModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.PirDoublePresenter;
import com.dormelin.weeye.view.activity.setting.PirDoubleActivity;
import com.dormelin.weeye.view.activity.setting.PirDoubleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPirDoubleComponent implements PirDoubleComponent {
  /**
   * It is set once by the private constructor and read by every injection.
   */
  private final PirDoubleModule pirDoubleModule;

  private DaggerPirDoubleComponent(PirDoubleModule pirDoubleModuleParam) {
    this.pirDoubleModule = pirDoubleModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PirDoublePresenter pirDoublePresenter() {
    // A new presenter is made on each call, so separate activities never share one.
    return new PirDoublePresenter(PirDoubleModule_ProvideViewFactory.provideView(pirDoubleModule));
  }

  @Override
  public void inject(PirDoubleActivity pirDoubleActivity) {
    injectPirDoubleActivity(pirDoubleActivity);
  }

  private PirDoubleActivity injectPirDoubleActivity(PirDoubleActivity instance) {
    PirDoubleActivity_MembersInjector.injectPresenter(instance, pirDoublePresenter());
    return instance;
  }

  public static final class Builder {
    private PirDoubleModule pirDoubleModule;

    private Builder() {
    }

    public Builder pirDoubleModule(PirDoubleModule pirDoubleModule) {
      // Null is refused at once with a NullPointerException; the most recent module wins.
      this.pirDoubleModule = Preconditions.checkNotNull(pirDoubleModule);
      return this;
    }

    public PirDoubleComponent build() {
      // Throws if pirDoubleModule(...) was never called.
      Preconditions.checkBuilderRequirement(pirDoubleModule, PirDoubleModule.class);
      return new DaggerPirDoubleComponent(pirDoubleModule);
    }
  }
}
