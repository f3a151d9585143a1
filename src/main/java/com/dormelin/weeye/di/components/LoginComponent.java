/*
 * Dagger component that uses LoginModule's bindings to fill injectable members of a LoginActivity.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.di.modules.LoginModule;
import com.dormelin.weeye.view.activity.user.LoginActivity;

import dagger.Component;

@Component(modules = {LoginModule.class})
public interface LoginComponent {
    void inject(LoginActivity activity);
}
