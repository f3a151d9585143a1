/*
 * Shows the NVR update screen: onCreate inflates activity_nvr_update, then initView sets the title
 * text, if a title view exists, to the device_setting_verison string.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.TextView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R

class NvrUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_update)
        initView()
    }


    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_verison)

    }
}
