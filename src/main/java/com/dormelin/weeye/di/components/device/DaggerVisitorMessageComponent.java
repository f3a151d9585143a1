/*
 * Wires a VisitorMessageFragment to a presenter built from a VisitorMessageModule. A caller gets a
 * Builder from builder(), passes it the module and calls build(); the component keeps that module
 * for its whole life. Each inject call then builds a fresh VisitorMessagePresenter around the view
 * the module provides and stores it in the fragment, so two injected fragments never share a
 * presenter.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.VisitorMessageModule;
import com.dormelin.weeye.di.modules.device.VisitorMessageModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.device.VisitorMessagePresenter;
import com.dormelin.weeye.view.fragment.VisitorMessageFragment;
import com.dormelin.weeye.view.fragment.VisitorMessageFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVisitorMessageComponent implements VisitorMessageComponent {
  private final VisitorMessageModule visitorMessageModule;

  private DaggerVisitorMessageComponent(VisitorMessageModule visitorMessageModuleParam) {
    this.visitorMessageModule = visitorMessageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing caches the result, so every call yields a new presenter; the view argument comes from
   * the module held since build().
   */
  private VisitorMessagePresenter visitorMessagePresenter() {
    return new VisitorMessagePresenter(VisitorMessageModule_ProvideViewFactory.provideView(visitorMessageModule));
  }

  @Override
  public void inject(VisitorMessageFragment visitorMessageFragment) {
    injectVisitorMessageFragment(visitorMessageFragment);
  }

  private VisitorMessageFragment injectVisitorMessageFragment(
      VisitorMessageFragment instance) {
    // The presenter and its view are built first, then written into the fragment through its
    // members injector.
    VisitorMessageFragment_MembersInjector.injectPresenter(instance, visitorMessagePresenter());
    return instance;
  }

  public static final class Builder {
    private VisitorMessageModule visitorMessageModule;

    private Builder() {
    }

    public Builder visitorMessageModule(VisitorMessageModule visitorMessageModule) {
      // Throws NullPointerException on a null module, so the mistake surfaces at the setter
      // instead of at injection time.
      this.visitorMessageModule = Preconditions.checkNotNull(visitorMessageModule);
      return this;
    }

    public VisitorMessageComponent build() {
      // Throws IllegalStateException if visitorMessageModule(...) was never called, because
      // presenter creation needs the module.
      Preconditions.checkBuilderRequirement(visitorMessageModule, VisitorMessageModule.class);
      return new DaggerVisitorMessageComponent(visitorMessageModule);
    }
  }
}
