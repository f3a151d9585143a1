/*
 * Shows a help screen with a button that opens the feedback screen through ARouter, and two text
 * views whose last phrase is coloured with the main font colour. Both texts are built by appending
 * string resources to a SpannableStringBuilder. The private setSpan extension colours only the
 * piece it appends.
 */
package com.fenrofen.device.receptacle.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleHelperBinding

class ReceptacleHelperActivity : BaseViewBindingModelActivity<ActivityReceptacleHelperBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        val viewModel: BaseViewModel by viewModels()
        return viewModel
    }

    override fun getViewBinding(): ActivityReceptacleHelperBinding {
        return ActivityReceptacleHelperBinding.inflate(layoutInflater)
    }


    override fun initView() {
        setTitleResId(R.string.com_help)
        // Opens the feedback route, passing cloud type 1 and buildDefault "Y" in the bundle.
        viewBinding.btn2.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("KEY_CUS_CLOUDTYPE", 1)
            bundle.putString("buildDefault", "Y")
            ARouterUtil.goActivity("/app/problem/feedback/activity", bundle)
        }

        // Resolved once and reused for the highlighted phrase in both tv4 and tv5.
        val c1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_main))
        viewBinding.tv4.text = SpannableStringBuilder(getString(R.string.com_device_home_help_two_des_one))
            .setSpan(getString(R.string.com_device_home_help_two_des_one_reset), c1)

        // Only the trailing "restore" string is coloured. The plain strings before it end with their
        // own space.
        viewBinding.tv5.text = SpannableStringBuilder(getString(R.string.com_device_home_help_two_des_two))
            .append(getString(R.string.com_device_home_help_two_des_four))
            .setSpan(getString(R.string.com_device_home_help_two_des_four_restore), c1)

    }


    /**
     * Appends [str] and applies every span to the appended range.
     */
    private fun SpannableStringBuilder.setSpan(
        str: String,
        vararg spans: Any
    ): SpannableStringBuilder {
        // The span starts at the length before appending, so only the new text is covered; e.g. a
        // 10-character prefix plus a 5-character str gives the range 10 to 15.
        val startIndex = toString().length
        append(str)
        for (span in spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range from
            // taking on the span.
            setSpan(span, startIndex, startIndex + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Returns the same builder so calls can be chained and the result assigned straight to a
        // TextView.
        return this
    }
}
