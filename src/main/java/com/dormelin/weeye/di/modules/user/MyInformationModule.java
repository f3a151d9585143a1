/*
 * Dagger module that holds the MyInformationContract.View passed to its constructor and provides
 * that same object through provideMainView.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.MyInformationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MyInformationModule {

    private final MyInformationContract.View view;

    public MyInformationModule(MyInformationContract.View view) {
        this.view = view;
    }

    @Provides
    public MyInformationContract.View provideMainView() {
        return view;
    }

}
