/*
 * Shows the success screen after a cloud service purchase and registers itself with CloudUtils as
 * a cloud page. Five seconds after it opens, it asks the rest of the app, through RxBus, to
 * refresh its device list. The bind button opens the service list and clears the registered cloud
 * pages. The back key is swallowed, so the way out is through that button.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudPaySuccessNewBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

import java.util.Timer
import java.util.TimerTask

class CloudPaySuccessNewActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudPaySuccessNewBinding
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(
            this,
            CloudViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudPaySuccessNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()

        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)

        // This one-shot timer posts RefreshDevices(true) only once, 5000 ms later, on the timer's
        // own thread rather than the main thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                Logger.i(TAG, "--->refreshDeviceList--RxBus")
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
            }
        }, 5000)

        binding.btnBind.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@CloudPaySuccessNewActivity, CloudServiceListActivity::class.java)
            startActivity(intent)
            CloudUtils.clearCloudPage()
        }



    }


    /**
     * Returning true consumes the back key, so the screen cannot be dismissed with it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
