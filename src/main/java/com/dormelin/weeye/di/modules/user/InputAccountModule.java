/*
 * Dagger module that keeps the InputAccountContract.View given at construction and supplies that
 * single instance through provideMainView.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.InputAccountContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InputAccountModule {

    private final InputAccountContract.View view;

    public InputAccountModule(InputAccountContract.View view) {
        this.view = view;
    }

    @Provides
    public InputAccountContract.View provideMainView() {
        return view;
    }

}
