/*
 * Dagger module that stores the PasswordContract.View given in and returns that single instance
 * from provideMainView.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.PasswordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordModule {

    private final PasswordContract.View view;

    public PasswordModule(PasswordContract.View view) {
        this.view = view;
    }

    @Provides
    public PasswordContract.View provideMainView() {
        return view;
    }

}
