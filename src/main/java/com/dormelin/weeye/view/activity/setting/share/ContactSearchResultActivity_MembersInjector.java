/*
 * Sets the activity's presenter field from a Provider, taking one value from get on each
 * injectMembers call. injectPresenter does the actual assignment and can also be called on its own
 * with a ready presenter.
 */
package com.dormelin.weeye.view.activity.setting.share;

import com.dormelin.weeye.presenter.setting.ContactSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSearchResultActivity_MembersInjector implements MembersInjector<ContactSearchResultActivity> {
  private final Provider<ContactSearchResultPresenter> presenterProvider;

  public ContactSearchResultActivity_MembersInjector(
      Provider<ContactSearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactSearchResultActivity> create(
      Provider<ContactSearchResultPresenter> presenterProvider) {
    return new ContactSearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactSearchResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactSearchResultActivity instance,
      ContactSearchResultPresenter presenter) {
    // Direct field write works because presenter has package access and this class shares the
    // activity's package.
    instance.presenter = presenter;
  }
}
