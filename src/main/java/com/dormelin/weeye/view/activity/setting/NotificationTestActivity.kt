/*
 * Shows underlined, blue guide links for five phone vendors and opens a web page for each one,
 * chosen by vendor and by the SDK language type. onCreate sets the layout and then calls initView,
 * which binds every lateinit view before any text or listener touches it. Each tap builds a URL
 * from FenrofenSmartSdk.apiServer, a vendor folder and a zh or en file name, then passes it to
 * CommonWebViewActivity.createWebView with an empty string and 1.
 */
package com.dormelin.weeye.view.activity.setting

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity

/**
 * Screen of per-vendor guide links for the notification permission. Each link opens a web page
 * under FenrofenSmartSdk.apiServer, and the complete button closes the screen.
 */
class NotificationTestActivity : BaseActivity(){

    /**
     * Set only in initView; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvSamsungLink: TextView
    private lateinit var tvHuaweiLink: TextView
    private lateinit var tvOppoLink: TextView
    private lateinit var tvVivoLink: TextView
    private lateinit var tvXiaomiLink: TextView
    private lateinit var tvComplete: TextView

    private val path = "notification_permission/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_test)
        // initView runs after setContentView because findViewById can only find views once the
        // layout is inflated.
        initView()
    }

    override fun initView() {
        super.initView()
        tvSamsungLink = findViewById(R.id.tv_samsung_link)
        tvHuaweiLink = findViewById(R.id.tv_huawei_link)
        tvOppoLink = findViewById(R.id.tv_oppo_link)
        tvVivoLink = findViewById(R.id.tv_vivo_link)
        tvXiaomiLink = findViewById(R.id.tv_xiaomi_link)
        tvComplete = findViewById(R.id.tv_complete)
        // parseColor returns an ARGB int with full alpha, and the markup gets it in decimal form:
        // "#2374cc" becomes 0xFF2374CC, which is -14453556 as an Int.
        val color = Color.parseColor("#2374cc")
        // The underline and font tags make plain TextViews look like links, with the label taken
        // from string resources.
        tvSamsungLink.text = Html.fromHtml("<u><font color='$color'>${getResources().getString(R.string.notification_test_samsung_link)}</font></u>")
        tvSamsungLink.setOnClickListener { 
            // The language is read on every tap, so a later language change is picked up; any
            // value other than "zh" opens the English page.
            if (SdkUtils.getLangType(this) == "zh") {
                // For example, this opens apiServer +
                // "/html/detection_guide/samsung/zh/permission_samsung_zh.html".
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/samsung/zh/" + "permission_samsung_zh.html", "", 1)
            } else {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/samsung/en/" + "permission_samsung_en.html", "", 1)
            } 
        }

        // The remaining vendors follow the Samsung pattern; only the folder and file name differ,
        // e.g. huawei/en/permission_huawei_en.html.
        tvHuaweiLink.text = Html.fromHtml("<u><font color='$color'>${getResources().getString(R.string.notification_test_huawei_link)}</font></u>")
        tvHuaweiLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/huawei/zh/" + "permission_huawei_zh.html", "", 1)
            } else {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/huawei/en/" + "permission_huawei_en.html", "", 1)
            }
        }

        tvOppoLink.text = Html.fromHtml("<u><font color='$color'>${getResources().getString(R.string.notification_test_oppo_link)}</font></u>")
        tvOppoLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/oppo/zh/" + "permission_oppo_zh.html", "", 1)
            } else {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/oppo/en/" + "permission_oppo_en.html", "", 1)
            }
        }
        tvVivoLink.text = Html.fromHtml("<u><font color='$color'>${getResources().getString(R.string.notification_test_vivo_link)}</font></u>")
        tvVivoLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/vivo/zh/" + "permission_vivo_zh.html", "", 1)
            } else {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/vivo/en/" + "permission_vivo_en.html", "", 1)
            }
        }
        tvXiaomiLink.text = Html.fromHtml("<u><font color='$color'>${getResources().getString(R.string.notification_test_xiaomi_link)}</font></u>")
        tvXiaomiLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/xiaomi/zh/" + "permission_xiaomi_zh.html", "", 1)
            } else {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/detection_guide/xiaomi/en/" + "permission_xiaomi_en.html", "", 1)
            }
        }

        // Finishing returns to the screen that started this one; nothing is saved or reported
        // back.
        tvComplete.setOnClickListener { finish() }
    }
}
