package com.dormelin.weeye.view.activity.debug

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the debug screens: subclasses set their content and then call initView.
 */
open class BaseKotlinActivity : AppCompatActivity() {

    open fun initView() {
    }
}
