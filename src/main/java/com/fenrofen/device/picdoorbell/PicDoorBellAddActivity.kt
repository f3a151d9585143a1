/*
 * Screen that waits for a picture doorbell to be bound and shows the result. initData passes the
 * intent extras to the view model and then starts the wait. initView observes uiState: 1 swaps the
 * wait layout for the failure layout, and 2 opens the main page, returns RESULT_OK and closes. A
 * countdown chronometer calls waitAddTimeOut when it runs out.
 */
package com.fenrofen.device.picdoorbell

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityPicDoorBellAddBinding

class PicDoorBellAddActivity :
        BaseViewBindingModelActivity<ActivityPicDoorBellAddBinding, PicDoorBellAddViewModel>() {
    override fun getViewBinding(): ActivityPicDoorBellAddBinding=
            ActivityPicDoorBellAddBinding.inflate(layoutInflater)

    override fun createViewModel(): PicDoorBellAddViewModel = viewModels<PicDoorBellAddViewModel>().value

    override fun initData() {
        viewModel.geDeviceId(intent?.extras);//设置deviceId
        viewModel.getOriginSnList(intent?.extras);
        viewModel.getPairDeviceFamilyInfo(intent?.extras)
        viewModel.startWaitDeviceBind()
    }

    override fun initView() {
        setTitle(getString(R.string.device_setting_bind_device));
        viewModel.uiState.observe(this) {
            when (it) {
                // waiting for the bind failed
                1 -> {
                    viewBinding.layoutWaitBind.visibility = View.GONE
                    viewBinding.llAddFailed.visibility = View.VISIBLE //将绑定失败的布局突出来
                }
                // bound successfully
                2 -> {
                    ARouterUtil.goActivity("/app/main/activity");//主页面
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        initWaitView()
        initFailedView()
    }

    private fun initWaitView() {
        val chronometer = viewBinding.chronometer
        // Stopped before it is set up again, so a repeated call does not leave an older count
        // running.
        chronometer.stop()
        chronometer.setCountDown(true);
        chronometer.setOnChronometerTickListener {
            // In countdown mode the base lies in the future, so this difference stays negative
            // until the deadline; stopping at zero makes the timeout fire once.
            if (SystemClock.elapsedRealtime() - it.base >= 0) {
                it.stop()
                viewModel.waitAddTimeOut();
            }
        }
        // Deadline is 130000 + 200 = 130200 ms, or 130.2 s, from now.
        chronometer.base = SystemClock.elapsedRealtime() + 130000 + 200;
        chronometer.start()
    }

    private fun initFailedView() {
        // Retry only closes the screen; it does not restart the wait.
        viewBinding.ivRetry.setOnClickListener {
            //默认直接finish
            finish();
        }

        viewBinding.tvHelp.setOnClickListener {
            viewModel.toHelp();
        }
    }

}
