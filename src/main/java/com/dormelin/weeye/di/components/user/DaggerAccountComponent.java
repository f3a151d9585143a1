/*
 * Injects an AccountFragment with an AccountPresenter through Dagger. The caller must set an
 * AccountModule on the Builder before build(), and then call inject() with the fragment. The
 * presenter is constructed from the module's provideMainView factory on every injection and is not
 * shared.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.AccountModule;
import com.dormelin.weeye.di.modules.user.AccountModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.AccountPresenter;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.fragment.AccountFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAccountComponent implements AccountComponent {
  private final AccountModule accountModule;

  private DaggerAccountComponent(AccountModule accountModuleParam) {
    this.accountModule = accountModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccountPresenter accountPresenter() {
    // The presenter wraps the main view taken from accountModule, and a new instance is made each
    // time.
    return new AccountPresenter(AccountModule_ProvideMainViewFactory.provideMainView(accountModule));
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    // Hands the freshly built presenter to the fragment's presenter member.
    AccountFragment_MembersInjector.injectPresenter(instance, accountPresenter());
    return instance;
  }

  public static final class Builder {
    private AccountModule accountModule;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      // Null fails immediately with a NullPointerException. Calling again replaces the stored
      // module.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public AccountComponent build() {
      // Throws IllegalStateException when accountModule was never supplied.
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      return new DaggerAccountComponent(accountModule);
    }
  }
}
