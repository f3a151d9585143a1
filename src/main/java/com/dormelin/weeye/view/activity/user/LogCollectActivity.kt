/*
 * Lets the user turn log collection on or off and upload the collected logs. The flag lives in
 * MMKV under "OPEN_LOG_COLLECT". initData loads it, and initView uses it to set the switch and
 * show or hide the upload row. Toggling the switch saves the new value and reconfigures
 * fenrofenLog through initFenrofenLog. Tapping upload shows a confirmation dialog, and confirming
 * calls FileUtil.uploadZipEncryptedLog.
 */
package com.dormelin.weeye.view.activity.user

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.ppsplayer.fenrofenLog
import com.dormelin.weeye.R

/**
 * @Description 软件说明：日志抓取界面
 */

class LogCollectActivity : BaseActivity() {
    lateinit var tvUploadLog: TextView
    var openLogCollect: Boolean = false
    lateinit var switchLogCollect: SwitchButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_collect)
        // initData must run first because initView reads openLogCollect to set the initial switch
        // state and upload-row visibility.
        initData()
        initView()
    }


    override fun initData() {
        super.initData()
        openLogCollect = MMKVUtil.getDataBool("OPEN_LOG_COLLECT")
    }

    override fun initView() {
        super.initView()

        setTitle(getString(R.string.user_setting_app_log))

        switchLogCollect = findViewById(R.id.switch_log_collect)
        tvUploadLog = findViewById(R.id.tv_upload_log)

        setSwitch(switchLogCollect, openLogCollect)
        tvUploadLog.visibility = if (openLogCollect) View.VISIBLE else View.GONE

        // Writes to MMKV before updating the field and the logger, so the setting persists even if
        // the screen closes right away.
        switchLogCollect.setOnCheckedChangeWidgetListener { buttonView, isChecked ->
            MMKVUtil.setData("OPEN_LOG_COLLECT", isChecked)
            openLogCollect = isChecked
            tvUploadLog.visibility = if (openLogCollect) View.VISIBLE else View.GONE
            initFenrofenLog()
        }

        tvUploadLog.setOnClickListener {
            var version = SdkUtils.getAppVersionName(this)
            var sdkVersion = SdkUtils.getAppVersionName(this)
            var account = FenrofenUser.getInstance().userInfo?.userAccount
            // The message appends the version and account values to the tip text. A missing user
            // info shows "null" for the account.
            CommonUtils.showDlg(this,
                getString(R.string.user_setting_app_log_upload),
                getString(R.string.user_setting_log_upload_tips) +
                        "\n" + "App Version: " + version + "\n" +
                        "SDK Version: " + sdkVersion + "\n" +
                        "User Account: " + account,
                getString(R.string.com_ok),
                { dialog, which ->
                    dialog?.dismiss()
                    FileUtil.getInstance().uploadZipEncryptedLog(this)
                }
                ,
                getString(R.string.com_cancel),
                { dialog, which ->
                    dialog?.dismiss()
                }, true)
        }
    }

    /**
     * Both branches call createlibrarylog before setting the level. When enabled, the level is 0
     * and encryption is on. When disabled, the level is 3 and encryption is off.
     */
    private fun initFenrofenLog() {
        if (openLogCollect) {
            fenrofenLog.createlibrarylog()
            fenrofenLog.getInstance().setlevel(0)
        } else {
            fenrofenLog.createlibrarylog()
            fenrofenLog.getInstance().setlevel(3)
        }
        fenrofenLog.getInstance().setLogEncrypt(openLogCollect)
        Logger.i("openLogCollect", "openLogCollect=" + openLogCollect)
    }

}
