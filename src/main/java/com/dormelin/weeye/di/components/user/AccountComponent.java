/*
 * Dagger component whose inject call fills an AccountFragment's @Inject members from AccountModule
 * bindings.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.AccountModule;
import com.dormelin.weeye.view.fragment.AccountFragment;

import dagger.Component;

@Component(modules = {AccountModule.class})
public interface AccountComponent {
    void inject(AccountFragment activity);
}
