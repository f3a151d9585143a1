/*
 * Assembles the object graph for ContactSearchResultActivity. A Builder takes a non-null
 * ContactSearchResultModule, build checks that it was supplied, and the resulting component holds
 * the module. On every inject it creates a new ContactSearchResultPresenter, passing the view
 * obtained from the module's provideView factory, and hands it to the activity's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.ContactSearchResultModule;
import com.dormelin.weeye.di.modules.setting.ContactSearchResultModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.ContactSearchResultPresenter;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerContactSearchResultComponent implements ContactSearchResultComponent {
  /**
   * Held for the component's lifetime and queried afresh for the view whenever a presenter is
   * created.
   */
  private final ContactSearchResultModule contactSearchResultModule;

  private DaggerContactSearchResultComponent(ContactSearchResultModule contactSearchResultModuleParam) {
    this.contactSearchResultModule = contactSearchResultModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a separate presenter instance, since nothing here stores or reuses a previous
   * one.
   */
  private ContactSearchResultPresenter contactSearchResultPresenter() {
    return new ContactSearchResultPresenter(ContactSearchResultModule_ProvideViewFactory.provideView(contactSearchResultModule));
  }

  @Override
  public void inject(ContactSearchResultActivity contactSearchResultActivity) {
    // Public entry point; the private helper returns the instance, but that value is discarded
    // here.
    injectContactSearchResultActivity(contactSearchResultActivity);
  }

  private ContactSearchResultActivity injectContactSearchResultActivity(ContactSearchResultActivity instance) {
    // Creating the presenter inside the injection step ties each activity injection to its own
    // presenter.
    ContactSearchResultActivity_MembersInjector.injectPresenter(instance, contactSearchResultPresenter());
    return instance;
  }

  public static final class Builder {
    private ContactSearchResultModule contactSearchResultModule;

    private Builder() {
    }

    public Builder contactSearchResultModule(ContactSearchResultModule contactSearchResultModule) {
      // Rejects null at once, so a missing module is reported at the setter instead of during
      // injection.
      this.contactSearchResultModule = Preconditions.checkNotNull(contactSearchResultModule);
      return this;
    }

    public ContactSearchResultComponent build() {
      // Fails when no module was set, which keeps the component's single field from ever being
      // null.
      Preconditions.checkBuilderRequirement(contactSearchResultModule, ContactSearchResultModule.class);
      return new DaggerContactSearchResultComponent(contactSearchResultModule);
    }
  }
}
