/*
 * Runs a checkout page in a WebView and ends the activity once the page reaches an address whose
 * code query parameter is a number. The navigation hook and the page-finished hook both pass
 * addresses to handleResultUrl. That method returns the code and an optional msg to the caller,
 * together with a copy of the starting extras. Without a url extra the screen closes at once, and
 * back steps through web history first.
 */
package com.dormelin.weeye.view.activity.setting.cloud_storage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.databinding.ActivityPaypalCheckoutBinding;

public class PaypalCheckoutActivity extends BaseActivity {

    private ActivityPaypalCheckoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaypalCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("PayPal");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading a result address, since the
                // activity is already finishing.
                return handleResultUrl(request.getUrl());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // loadUrl does not go through shouldOverrideUrlLoading, so a result address
                // reached that way is still caught here; the return value is not needed.
                handleResultUrl(Uri.parse(url));
            }
        });
        Bundle bundle = getIntent().getExtras();
        String url = bundle == null ? null : bundle.getString("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        binding.webView.loadUrl(url);
    }

    private boolean handleResultUrl(Uri uri) {
        // getQueryParameter throws on opaque URIs such as mailto addresses, so those and null are
        // left as ordinary navigation.
        if (uri == null || !uri.isHierarchical()) {
            return false;
        }
        String code = uri.getQueryParameter("code");
        // Pages without a code parameter load normally.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        int resultCode;
        try {
            // A code such as abc fails to parse and is treated as an ordinary page; code=0 parses
            // to 0 and counts as a result.
            resultCode = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return false;
        }
        // The incoming extras are copied so the caller gets back its own inputs, such as url,
        // together with the result; any code or msg key there is overwritten.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        extras.putInt("code", resultCode);
        // msg is null when the address has no msg parameter.
        extras.putString("msg", uri.getQueryParameter("msg"));
        Intent data = new Intent();
        data.putExtras(extras);
        // RESULT_OK is sent for every parsed code, so the caller must read code to tell outcomes
        // apart.
        setResult(RESULT_OK, data);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // binding is null only if setup never ran, so back then falls through to the default.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
