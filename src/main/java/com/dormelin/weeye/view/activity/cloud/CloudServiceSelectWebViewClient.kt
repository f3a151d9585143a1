/*
 * WebView client that logs URL-loading decisions, page starts and page finishes, then hands every
 * case to the default WebViewClient behavior. Loading is never redirected or blocked here.
 */
package com.dormelin.weeye.view.activity.cloud

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenrofen.sdk.utils.Logger

class CloudServiceSelectWebViewClient: WebViewClient() {
    /**
     * The string-URL overload logs the URL and returns the base class's decision unchanged.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.i("tag","--->WebView--shouldOverrideUrlLoading--地址："+url)
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * The request-based overload logs only that it was called, without the URL, then returns the
     * base decision.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.i("tag","--->WebView--shouldOverrideUrlLoading：")
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * The log line comes before the super call, so it appears before any base handling.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.i("tag","--->WebView--onPageStarted--地址："+url)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.i("tag","--->WebView--onPageFinished--地址："+url)
        super.onPageFinished(view, url)
    }
}
