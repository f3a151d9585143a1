/*
 * Shows the static timing layout only; it loads no data and attaches no listeners.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R

class NvrTimingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_timing)
    }
}
