/*
 * Empty Dagger module; including it in a component adds no bindings.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import dagger.Module;

@Module
public class ChimePlanModule {
}
