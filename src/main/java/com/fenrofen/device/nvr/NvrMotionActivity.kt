/*
 * Shows the alarm management screen: it inflates the motion layout and, if the inherited title
 * view exists, sets its text.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R

class NvrMotionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_motion)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.let {
            it.text = getString(R.string.com_alarm_management)
        }
    }

}
