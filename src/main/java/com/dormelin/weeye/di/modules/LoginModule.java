/*
 * Dagger module that keeps the LoginContract.View passed to its constructor and returns that same
 * instance whenever the graph needs one.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.View provideMainView() {
        return view;
    }

}
