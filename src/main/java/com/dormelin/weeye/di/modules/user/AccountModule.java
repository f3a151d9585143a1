/*
 * Dagger module that stores the AccountContract.View passed in and hands that same instance out
 * through provideMainView.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.AccountContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {

    private final AccountContract.View view;

    public AccountModule(AccountContract.View view) {
        this.view = view;
    }

    @Provides
    public AccountContract.View provideMainView() {
        return view;
    }

}
