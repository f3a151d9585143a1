/*
 * Gives Dagger a LeaveMessageContract.View passed to the constructor, and returns that one stored
 * instance on every request for the type.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LeaveMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaveMessageModule {

    private final LeaveMessageContract.View view;

    public LeaveMessageModule(LeaveMessageContract.View view) {
        this.view = view;
    }

    @Provides
    public LeaveMessageContract.View provideView() {
        return view;
    }

}
