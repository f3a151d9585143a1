/*
 * Opens a screen showing the activity_traffic_protocol layout, and sets the title, when
 * BaseActivity provides one, to the purchase notes string.
 */
package com.dormelin.weeye.view.activity.cloud

import android.os.Bundle

import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R

class TrafficProtocolActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_traffic_protocol)
        title?.text = getString(R.string.service_purchase_notes)
    }
}
