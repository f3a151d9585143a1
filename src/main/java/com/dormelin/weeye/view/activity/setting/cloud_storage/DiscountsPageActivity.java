package com.dormelin.weeye.view.activity.setting.cloud_storage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.fenrofen.base.base.activity.BaseActivity;

public class DiscountsPageActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(getLayoutInflater().inflate(com.fenrofen.base.R.layout.activity_actionbar, root, false));
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        Bundle bundle = getIntent().getExtras();
        String link = bundle == null ? null : bundle.getString("strData");
        if (TextUtils.isEmpty(link)) {
            finish();
            return;
        }
        Uri.Builder builder = Uri.parse(link).buildUpon();
        for (String key : new String[]{"promotionId", "deviceId"}) {
            String value = bundle.getString(key);
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
        for (String key : new String[]{"fromSource", "theme"}) {
            if (bundle.containsKey(key)) {
                builder.appendQueryParameter(key, String.valueOf(bundle.getInt(key)));
            }
        }
        webView.loadUrl(builder.build().toString());
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
