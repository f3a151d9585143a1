/*
 * Offers a single action that withdraws privacy-policy consent by logging the user out. A click
 * calls the SDK logout while a loading indicator shows. On success the screen drops the MQTT
 * connection, auto-login data, stored user info and the consent flag, then launches SplashActivity
 * and broadcasts an exit action. On failure a toast appears and the session is kept. onDestroy
 * cancels SDK requests tagged with this activity.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.ILogoutCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.SplashActivity

class WithdrawalAgreeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_agree)

        CustomUiManager.initStatusBar(this,toolbarLayout)
        initView()
    }

    public override fun initView() {
        super.initView()
        setTitle("撤回同意隐私政策")
        findViewById<View>(R.id.logout_layout).setOnClickListener{
            // The debounce and finishing checks stop a repeated tap, or a tap while the screen
            // closes, from sending a second logout request.
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (isFinishing) return@setOnClickListener

            showLoading()
            FenrofenUser.getInstance().logout(object : ILogoutCallback {
                override fun onSuccess(code: Int) {
                    FenrofenUser.getInstance().disConnectMqttService()
                    CommonUtils.clearAutoLoginData()
                    FenrofenUser.getInstance().removeUserInfo()
                    // Resetting consent to false is what turns this logout into a withdrawal of
                    // the policy agreement.
                    PreferenceUtils.getInstance().setConsentPolicy(false)
                    // Local cleanup finishes before navigation, so SplashActivity starts with no
                    // saved session.
                    logoutSuccess()
                    // The logout event is recorded in both outcomes with the SDK's result code.
                    EventRecorder.recordActionLogout(code)
                }

                override fun onError(code: Int, error: String) {
                    ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(this@WithdrawalAgreeActivity,code))
                    dismissLoading()
                    EventRecorder.recordActionLogout(code)
                }
            })
        }
    }

    private fun logoutSuccess() {
        dismissLoading()
        val intent = Intent()
        intent.setClass(this, SplashActivity::class.java)
        startActivity(intent)
        // The exit broadcast carries msgId 0 and is sent after SplashActivity is launched; finish
        // closes this screen last.
        val intent2 = Intent()
        intent2.putExtra("msgId", 0)
        intent2.action = "com.fenrofen.test.exit_app"
        sendBroadcast(intent2)
        finish()
    }

    override fun onDestroy() {
        // Cancels pending SDK requests tagged with this activity, such as the logout, before the
        // base class tears down.
        FenrofenSdk.getInstance().cancelRequestByTag(this)
        super.onDestroy()
    }
}
