/*
 * Hosts three rows for privacy settings: the privacy policy page, system permissions and
 * withdrawing agreement. Each row's click handler first exits if NoDoubleClickUtil reports a
 * repeated tap. The policy row opens CommonWebViewActivity with a URL chosen by
 * CommonFunction.SOURCEAPP. The other two rows start SystemPermissionActivity and
 * WithdrawalAgreeActivity.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.NoDoubleClickUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity

/**
 * Description: 隐私政策管理
 */
class PrivacyPolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.privacy_policy_management))
        findViewById<View>(R.id.layout_privacy_policy).setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // The values 110, 8 and 39 each select a page, and anything else falls to the else
            // branch. The 110 branch and the else branch both build the path from the SOURCEAPP
            // value, but differ in the case of the file name ("Privacy.html" versus
            // "privacy.html"). The 8 and 39 branches use fixed URLs.
            when(CommonFunction.SOURCEAPP){
                110 -> {
                    // Every branch passes the same title string and the same final argument 1, so
                    // only the URL changes from one branch to another.
                    CommonWebViewActivity.createWebView(this,
                        "https://static.camvendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/Privacy.html",
                        getString(R.string.com_privacy_policy),1)
                }
                8 -> {
                    CommonWebViewActivity.createWebView(this,
                                "https://apis-cn.camvendor.example/brandone/privacy_brandone.html",
                                getString(R.string.com_privacy_policy),1)
                }
                39 -> {
                    CommonWebViewActivity.createWebView(this,
                        "https://pre-apis.camvendor.example/brandtwo/privacy_brandtwo.html",
                        getString(R.string.com_privacy_policy), 1)
                }
                else ->{
                    CommonWebViewActivity.createWebView(this,
                        "https://static.camvendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html",
                        getString(R.string.com_privacy_policy),1)
                }
            }


        }

        findViewById<View>(R.id.layout_system_permission).setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent()
            intent.setClass(this@PrivacyPolicyActivity, SystemPermissionActivity::class.java)
            startActivity(intent)
        }

        findViewById<View>(R.id.layout_withdraw_agree).setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent()
            intent.setClass(this@PrivacyPolicyActivity, WithdrawalAgreeActivity::class.java)
            startActivity(intent)
        }
    }

}
