/*
 * Shows a web page in an in-app WebView, and the screen title follows the page's title. onCreate
 * builds the address from the intent. It takes the strData link and adds promotionId and deviceId
 * when non-empty, and fromSource and theme as integers when present. Back presses step through web
 * history before leaving the screen, and the WebView is destroyed with the activity.
 */
package com.dormelin.weeye.view.activity.setting.cloud_storage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;

public class DiscountsPageActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts_page);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps navigation inside this WebView instead of handing
        // links to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        Bundle bundle = getIntent().getExtras();
        String link = bundle == null ? null : bundle.getString("strData");
        // Without a link there is nothing to load, so the screen closes, and the return skips the
        // rest of setup.
        if (TextUtils.isEmpty(link)) {
            finish();
            return;
        }
        Uri.Builder builder = Uri.parse(link).buildUpon();
        // String values are appended only when non-empty; appendQueryParameter encodes them.
        for (String key : new String[]{"promotionId", "deviceId"}) {
            String value = bundle.getString(key);
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
        // These are read as ints, so a key holding another type gives getInt's default of 0. For
        // example, deviceId D1 and theme 1 add deviceId=D1&theme=1, in that order.
        for (String key : new String[]{"fromSource", "theme"}) {
            if (bundle.containsKey(key)) {
                builder.appendQueryParameter(key, String.valueOf(bundle.getInt(key)));
            }
        }
        webView.loadUrl(builder.build().toString());
    }

    @Override
    public void onBackPressed() {
        // The webView null check covers an early finish before setup.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView before super releases its resources while the activity is being
        // torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
