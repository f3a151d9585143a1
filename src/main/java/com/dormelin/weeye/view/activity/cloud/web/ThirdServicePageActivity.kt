/*
 * onCreate reads the URL from the intent, sets up the WebView and loads the URL, then registers
 * the page with CloudUtils under TAG; onDestroy unregisters it. Back steps through the page's own
 * history before closing the activity.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudUtils

/**
 * The operator's own service page for a 4G card, opened at the "webUrl" extra.
 */
class ThirdServicePageActivity : BaseActivity() {
    /**
     * Assigned in findView; the lateinit access in initView throws if findView has not run first.
     */
    private lateinit var webView: WebView
    private var webUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discounts_page)
        // initData comes first because initView loads whatever webUrl holds by then.
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    override fun findView() {
        super.findView()
        webView = findViewById(R.id.web_view)
    }

    override fun initData() {
        super.initData()
        // A missing extra leaves the URL empty, and initView then loads nothing.
        webUrl = intent.extras?.getString("webUrl") ?: ""
    }

    override fun initView() {
        super.initView()
        // With a client set, links open inside this WebView instead of being handed to a browser.
        webView.webViewClient = object : WebViewClient() {}
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        // Wide viewport plus overview mode scale the page to the screen's width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        if (webUrl.isNotEmpty()) {
            webView.loadUrl(webUrl)
        }
    }

    override fun onBackPressed() {
        // Goes back one page while there is web history; only then does back close the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
    }
}
