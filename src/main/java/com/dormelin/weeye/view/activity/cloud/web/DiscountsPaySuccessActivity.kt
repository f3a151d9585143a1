/*
 * Shows a web page after a discounted purchase and lets the page's script drive the app through a
 * JavaScript bridge. initData builds the page URL from the launch extras and schedules a
 * device-list refresh event five seconds later. initView sets up the WebView and loads that URL,
 * so initData must run first, as onCreate does. When the page calls pageInit, the activity sends
 * packageInfo back through window.callWebMethod. The other bridge calls record an event, open the
 * service list or finish the activity.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils

import org.json.JSONObject

import java.util.Timer
import java.util.TimerTask

class DiscountsPaySuccessActivity : BaseActivity() {
    private lateinit var webView: WebView
    /**
     * Full page address; it ends up absolute and carrying a lang parameter once initData has run.
     */
    private var webUrl: String = ""
    private var promotionId: String? = ""
    private var from = 1
    /**
     * Passed to the page verbatim as a JSON string in appToWeb; stays empty when the extra is
     * missing.
     */
    private var packageInfo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discounts_page)
        initData()
        initView()

        // The registration is keyed by TAG; toMyService later calls CloudUtils.clearCloudPage.
        CloudUtils.addCloudPage(TAG, this)
        EventRecorder.recordEnterH5DiscountPage(from)
    }

    override fun findView() {
        super.findView()
        // initView uses this lateinit field, so it must be assigned before initView runs or access
        // throws.
        webView = findViewById(R.id.web_view)
    }

    override fun initData() {
        super.initData()
        intent.getExtras()?.let {
            it.getString("webUrl")?.let { webUrl = it }
            // Any value not starting with "http" is treated as a path on the API server, e.g.
            // "/h5/promo" becomes apiServer + "/h5/promo". A missing extra leaves "" and yields
            // the bare server address.
            if (!webUrl.startsWith("http")){
                webUrl = FenrofenSmartSdk.apiServer + webUrl
            }

            promotionId = it.getString("promotionId")

            // When the key is absent the default of 1 is kept.
            from = it.getInt("from", from)

            packageInfo = it.getString("packageInfo", "")
        }
        val lang = CommonUtils.getLangType(this)
        // "lang=" is always appended, after any prefixing, with "&" if a query already exists.
        webUrl += (if (webUrl.contains("?")) "&" else "?") + "lang=$lang"

        Logger.i("tag", "--->Discounts--webUrl: $webUrl")

        // Ask the device list to refresh a few seconds after the page opens
        Timer().schedule(object : TimerTask() {
            // Runs on the Timer's background thread, not the UI thread.
            override fun run() {
                Logger.i(TAG, "--->refreshDeviceList--RxBus")
                RxBus.getInstance().post(RxEvent.RefreshDevices(true));
            }

        }, 5000)
    }

    override fun initView() {
        super.initView()

        setSystemBarInsets(false, true)
        isChangeToolbar = false
        setToolBarColorSingle(R.color.transparent)
        // The cast needs a non-null toolbarLayout with margin layout params, otherwise it throws;
        // the toolbar is then pushed 100 pixels down.
        val layoutParams = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0,100,0,0)
        toolbarLayout?.layoutParams = layoutParams

        // An empty WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        webView.webViewClient = object : WebViewClient() {}

        // Methods marked @JavascriptInterface become callable from the page as
        // window.AndroidBridge. They run on a WebView background thread, which is why appToWeb
        // posts to the UI thread.
        webView.addJavascriptInterface(AndroidBridge(this), "AndroidBridge")

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY;

        val webSettings: WebSettings = webView.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        webView.webChromeClient = object : WebChromeClient(){
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            override fun getDefaultVideoPoster(): Bitmap? {
                // Uses the app icon as the video poster when the platform supplies none.
                return if (super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_app)
                } else {
                    super.getDefaultVideoPoster()
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri?>?>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true claims the file-chooser request without opening any picker.
                return true
            }
        }

        webView.loadUrl(webUrl)
    }

    /**
     * Each method casts the stored context back to DiscountsPaySuccessActivity, so the bridge must
     * be built with that activity or the calls throw ClassCastException.
     */
    class AndroidBridge(context: Context) {
        val context: Context?

        init {
            this.context = context
        }

        @JavascriptInterface
        fun pageInit(resData: String){
            Logger.i("tag", "--->Discounts--pageInit: $resData")
            (this.context as DiscountsPaySuccessActivity).appToWeb()
        }

        @JavascriptInterface
        fun toMyService(resData: String){
            Logger.i("tag", "--->Discounts--toMyService: $resData")
            (this.context as DiscountsPaySuccessActivity).toMyService()
        }

        @JavascriptInterface
        fun eventTracking(resData: String){
            Logger.i("tag", "--->Discounts--eventTracking: $resData")
            (this.context as DiscountsPaySuccessActivity).recordData(resData)
        }
        @JavascriptInterface
        fun closePage(resData: String){
            Logger.i("tag", "--->Discounts--closePage: $resData")
            (this.context as DiscountsPaySuccessActivity).closePage()
        }
    }


    private fun appToWeb() {
        // JSONObject.quote embeds packageInfo as a JSON string literal, not as raw JSON. For
        // example, {"a":1} is sent as "{\"a\":1}", and an empty value gives "data":"".
        val detail = "{\"event\":\"activePaySuccess\",\"data\":${JSONObject.quote(packageInfo)}}"
        val script = "window.callWebMethod('appToWeb',${detail})"

        Logger.i("tag", "--->Discounts--appToWeb--script: $script")

        runOnUiThread {
            webView.evaluateJavascript(script, null)
        }
    }

    /**
     * eventID is the raw string the page passed to eventTracking.
     */
    private fun recordData(eventID: String) {
        EventRecorder.recordData(eventID)
    }

    private fun toMyService() {
        val intent = Intent(this, CloudServiceListActivity::class.java)
        val bundle = Bundle()
        intent.putExtras(bundle)
        startActivity(intent)

        // Runs after startActivity so the list screen is already launched when the cloud pages are
        // cleared.
        CloudUtils.clearCloudPage()
    }

    private fun closePage() {
        finish()
    }
}
