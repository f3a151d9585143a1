/*
 * Styles a shared title bar and the status bar in one of two schemes. Subclasses call initTitleBar
 * with the title bar's binding after inflating their layout. The light scheme paints both bars
 * with color_white and uses dark icons and text, while the other scheme paints them with
 * color_main and uses white variants. In both schemes the back icon finishes the activity.
 */
package com.dormelin.weeye.view.activity.debug

import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.databinding.ActivityActionbarBinding
import com.fenrofen.base.util.StatusBarUtils
import com.dormelin.weeye.R

open class BaseTitleActivity : BaseKotlinActivity() {

    /**
     * Defaults to the light scheme.
     */
    fun initTitleBar(titleBarBinding: ActivityActionbarBinding) {
        initTitleBar(titleBarBinding, true)
    }

    fun initTitleBar(titleBarBinding: ActivityActionbarBinding, isLight: Boolean) {
        // The back listener is set before the scheme branches, so both schemes get the same back
        // behaviour.
        titleBarBinding.ivBack.setOnClickListener { finish() }
        if (isLight) {
            initStatusBar(isLight, R.color.color_white)
            initToolBar(titleBarBinding, isLight, R.color.color_white)
        } else {
            initStatusBar(isLight, R.color.color_main)
            initToolBar(titleBarBinding, isLight, R.color.color_main)
        }
    }

    /**
     * 初始化状态栏
     *
     * @param isLight
     * @param color
     */
    private fun initStatusBar(isLight: Boolean, color: Int) {
        // The background color is applied first, then the mode matching isLight; both branches
        // pass the same second argument, and only the choice of light or dark mode differs.
        StatusBarUtils.setStatusBarColor(this, color)
        if (isLight) {
            StatusBarUtils.StatusBarLightMode(this, 3)
        } else {
            StatusBarUtils.StatusBarDarkMode(this, 3)
        }
    }


    /**
     * 初始化工具栏title
     * @param titleBarBinding
     * @param colorId
     */
    private fun initToolBar(titleBarBinding: ActivityActionbarBinding, isLight: Boolean, colorId: Int) {
        // colorId is a resource ID, so it goes through setBackgroundResource rather than a color
        // setter.
        titleBarBinding.toolbar.setBackgroundResource(colorId)
        if (isLight) {
            titleBarBinding.ivBack.setImageResource(R.drawable.btn_back)
            titleBarBinding.ivSubmit.setImageResource(R.drawable.btn_delete)
            // Passing null as the theme resolves the color without theme attributes.
            titleBarBinding.tvTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_dark,
                    null
                )
            )
            titleBarBinding.tvRightText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_dark,
                    null
                )
            )
        } else {
            titleBarBinding.ivBack.setImageResource(R.drawable.btn_back_white)
            titleBarBinding.ivSubmit.setImageResource(R.drawable.btn_delete_w)
            titleBarBinding.tvTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_white,
                    null
                )
            )
            titleBarBinding.tvRightText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_white,
                    null
                )
            )
        }
    }

}
