/*
 * Gives Dagger a RelayManageContract.View passed to the constructor, and returns that one stored
 * instance each time it is asked.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RelayManageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RelayManageModule {

    private final RelayManageContract.View view;

    public RelayManageModule(RelayManageContract.View view) {
        this.view = view;
    }

    @Provides
    public RelayManageContract.View provideView() {
        return view;
    }

}
