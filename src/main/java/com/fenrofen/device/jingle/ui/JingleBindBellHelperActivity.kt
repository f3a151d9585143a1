/*
 * Shows a bind-help screen titled with the shared help string. Its only action sends the user
 * through ARouterUtil to the feedback route, with a cloud type of 1 and a buildDefault flag of
 * "Y".
 */
package com.fenrofen.device.jingle.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityJingleBindBellHelpBinding

class JingleBindBellHelperActivity : BaseViewBindingModelActivity<ActivityJingleBindBellHelpBinding, BaseViewModel>() {

    override fun getViewBinding() = ActivityJingleBindBellHelpBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel {
        // The viewModels delegate ties the base view model to this activity, so it survives
        // configuration changes.
        val viewModel: BaseViewModel by viewModels()
        return viewModel
    }

    override fun initView() {
        setTitle(getString(R.string.com_help))
        viewBinding.tvOtherMode.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("KEY_CUS_CLOUDTYPE", 1)
            bundle.putString("buildDefault", "Y")
            ARouterUtil.goActivity("/app/problem/feedback/activity", bundle)
        }
    }
}
