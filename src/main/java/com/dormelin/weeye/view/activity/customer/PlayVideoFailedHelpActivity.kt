/*
 * Shows a help screen for failed video playback and routes the user to problem feedback. Device
 * serial, type, name and a build flag are read from the launching intent in initView. Tapping the
 * feedback text calls getJudge with the serial and type, showing a loading indicator until either
 * callback dismisses it. Depending on the returned status, the user lands on the feedback form or
 * the feedback list.
 */
package com.dormelin.weeye.view.activity.customer

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.dormelin.weeye.R

/**
 *@Description 视频播放失败[帮助]
 */
class PlayVideoFailedHelpActivity : BaseActivity() {

    private lateinit var mTvToFeedback: TextView
    val DEVICESN = "device_sn"
    private var sn = ""//序列号
    val DEVICETP = "device_tp"
    private var tp = ""
    val DEVICENAME = "device_name"
    private var deviceName = ""
    /**
     * Keeps "N" only when the intent carries no extras at all; with extras but no "buildDefault"
     * key it becomes an empty string.
     */
    private var buildDefault = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video_failed_help)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_help))
        mTvToFeedback = findViewById(R.id.tv_to_feedback)
        // Values are read only here, so a missing key leaves that field empty and the empty value
        // is still sent to getJudge.
        if (null != intent.extras) {
            sn = intent.extras!!.getString(DEVICESN, "")
            tp = intent.extras!!.getString(DEVICETP, "")
            deviceName = intent.extras!!.getString(DEVICENAME, "")
            buildDefault = intent.extras!!.getString("buildDefault", "")
        }
        mTvToFeedback.setOnClickListener {
            // The double-click guard keeps rapid taps from firing several getJudge requests and
            // opening duplicate screens.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                canEnter()
            }
        }

    }

    /**
     *@Description 是否已反馈
     */
    private fun canEnter() {
        showLoading()
        FenrofenUser.getInstance().getJudge(sn, tp, object : IBaseModelCallback<TopicCanBean> {
            override fun onSuccess(datas: TopicCanBean) {
                dismissLoading()
                // Status "0" opens the feedback form with name and build flag; any other status
                // opens the list with only serial, type and cloud type.
                if (datas.status.equals("0")) {
                    //我要反馈页面
                    val mIntent = Intent(
                        this@PlayVideoFailedHelpActivity,
                        ProblemFeedbackActivity::class.java
                    )
                    val bundle = Bundle()
                    mIntent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    mIntent.putExtra("snNum", sn)
                    mIntent.putExtra("KEY_CUS_TP", tp)
                    mIntent.putExtra("buildDefault", buildDefault)
                    mIntent.putExtra("KEY_CUS_NAME", deviceName)
                    mIntent.putExtras(bundle)
                    startActivity(mIntent)
                } else {
                    val mIntent = Intent(
                        this@PlayVideoFailedHelpActivity,
                        ProblemFeedBackListActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString("snNum", sn)
                    bundle.putString("KEY_CUS_TP", tp)
                    mIntent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    mIntent.putExtras(bundle)
                    startActivity(mIntent)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                dismissLoading()
                // On failure the server message is shown as a toast and no screen is opened.
                ToastUtils.getInstance().showToast(errorMsg)
            }

        })
    }
}
