/*
 * Dagger module that keeps the ContactSearchResultContract.View passed to its constructor and
 * returns that very same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.ContactSearchResultContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactSearchResultModule {

    private final ContactSearchResultContract.View view;

    public ContactSearchResultModule(ContactSearchResultContract.View view) {
        this.view = view;
    }

    @Provides
    public ContactSearchResultContract.View provideView() {
        return view;
    }

}
