/*
 * Dagger component whose inject call fills a PasswordActivity's @Inject members with bindings from
 * PasswordModule.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.PasswordModule;
import com.dormelin.weeye.view.activity.user.PasswordActivity;

import dagger.Component;

@Component(modules = {PasswordModule.class})
public interface PasswordComponent {
    void inject(PasswordActivity activity);
}
