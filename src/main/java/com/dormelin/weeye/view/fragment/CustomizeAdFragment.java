/*
 * Fragment that shows a web page in a WebView built in code, with JavaScript on, loading the URL
 * held in the string resource named customize_ad_url.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CustomizeAdFragment extends Fragment {

    private WebView webView;

    public static CustomizeAdFragment newInstance() {
        return new CustomizeAdFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The resource is looked up by name at runtime; if none exists the id is 0 and the view
        // stays blank.
        int urlRes = getResources().getIdentifier("customize_ad_url", "string", requireContext().getPackageName());
        if (urlRes != 0) {
            webView.loadUrl(getString(urlRes));
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is destroyed before super and the field is cleared, so the page's
            // resources are not held past the view's life.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
