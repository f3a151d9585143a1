/*
 * Dagger component whose inject call fills an InputAccountActivity's @Inject members with bindings
 * from InputAccountModule.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.InputAccountModule;
import com.dormelin.weeye.view.activity.user.InputAccountActivity;

import dagger.Component;

@Component(modules = {InputAccountModule.class})
public interface InputAccountComponent {
    void inject(InputAccountActivity activity);
}
