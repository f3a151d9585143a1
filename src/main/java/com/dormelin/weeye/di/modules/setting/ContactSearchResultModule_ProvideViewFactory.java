/*
 * Supplies ContactSearchResultContract.View to Dagger by asking the wrapped
 * ContactSearchResultModule on every get call; create and the constructor only store the module,
 * and nothing is cached between separate get calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.ContactSearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSearchResultModule_ProvideViewFactory
    implements Factory<ContactSearchResultContract.View> {
  private final ContactSearchResultModule module;

  public ContactSearchResultModule_ProvideViewFactory(ContactSearchResultModule module) {
    this.module = module;
  }

  @Override
  public ContactSearchResultContract.View get() {
    return provideView(module);
  }

  public static ContactSearchResultModule_ProvideViewFactory create(ContactSearchResultModule module) {
    return new ContactSearchResultModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field or presenter.
   */
  public static ContactSearchResultContract.View provideView(ContactSearchResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
