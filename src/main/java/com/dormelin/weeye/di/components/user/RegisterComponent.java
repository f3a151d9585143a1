/*
 * Dagger component whose inject call fills a RegisterActivity's @Inject members with bindings from
 * RegisterModule.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.RegisterModule;
import com.dormelin.weeye.view.activity.user.RegisterActivity;

import dagger.Component;

@Component(modules = {RegisterModule.class})
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
