/*
 * Hosts a WebView that shows a bundled asset page, an online URL, or, on the shop and explore
 * tabs, a store URL that is fetched from the server and cached. The filename, title and type
 * arguments come from a factory method or from layout attributes in onInflate, and onCreateView
 * reads them back. onCreateView then sets up back-key handling, link routing to other apps and the
 * file chooser, and picks what to load. loadUrl tries the cached STORE_INFO entry before asking
 * the server, and falls back to loadDefaultUrl when nothing usable comes back. A file chooser
 * request is kept in valueCallback until onActivityResult answers it under request code 97.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.FenrofenFragmentFix;

import java.net.URISyntaxException;

public class WebViewFragment extends BaseFragment {
    WebView webView;
    String title;
    private static final String WEBVIEW_FILENAME = "WEBVIEW_FILENAME";
    private static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    /**
     * Type 0 means the filename is a path under the app's assets; any other value means it is
     * loaded as a full URL.
     */
    private static final String WEBVIEW_TYPE = "WEBVIEW_TYPE";
    /**
     * Turns false once a back press steps back through web history. The first back press at the
     * start of history is then swallowed and sets it true again.
     */
    private boolean isRoot = true;

    /**
     * Leaves the argument bundle empty, so the filename, title and type keys are filled only if
     * onInflate runs.
     */
    public static WebViewFragment newInstance() {
        Bundle args = new Bundle();
        WebViewFragment fragment = new WebViewFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param title
     * @param type  , 0是本地(from asset)，其他是在线
     */
    public static Fragment newInstance(String filenname, String title, int type) {

        // Stores the three values under the same keys that onCreateView reads back.
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(WEBVIEW_FILENAME, filenname);
        args.putString(WEBVIEW_TITLE, title);
        args.putInt(WEBVIEW_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the fragment is declared in XML: title, url and type come from the WebFragment
     * attributes, with type defaulting to 0 (asset), and they replace the arguments.
     */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WebFragment);
        title = typedArray.getString(R.styleable.WebFragment_title);
        String filenname = typedArray.getString(R.styleable.WebFragment_url);
        int type = typedArray.getInt(R.styleable.WebFragment_type, 0);

        // Recycled only after all three attributes are read, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle();

        Bundle args = new Bundle();
        args.putString(WEBVIEW_FILENAME, filenname);
        args.putString(WEBVIEW_TITLE, title);
        args.putInt(WEBVIEW_TYPE, type);
        setArguments(args);
    }

    /**
     * Pending file chooser callback from the page. It is null when no chooser is outstanding and
     * is cleared again once answered in onActivityResult.
     */
    ValueCallback<Uri[]> valueCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = null;
        // UI type 2 uses its own layout; every other type shares common_webview.
        if (CustomUiManager.getUIType() == 2) {
            view = inflater.inflate(R.layout.common_webview_fragment, null);
        }else {
            view = inflater.inflate(R.layout.common_webview, null);
        }
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(view);
        // The settings title bar shows only for UI type 5, which also reveals the drawer button
        // when the layout has one.
        if (CustomUiManager.getUIType() != 5){
            view.findViewById(R.id.settingTitles).setVisibility(View.GONE);
        }else {
            if (view.findViewById(R.id.btn_drawer)!=null){
                view.findViewById(R.id.btn_drawer).setVisibility(View.VISIBLE);
            }
        }
        Bundle args = getArguments();
        String filename = args.getString(WEBVIEW_FILENAME);
        title = args.getString(WEBVIEW_TITLE);
        int type = args.getInt(WEBVIEW_TYPE);
        TextView textView = (TextView)view.findViewById(R.id.tv_title);
        textView.setText(title);
        webView = (WebView) view.findViewById(R.id.webview);
        // Handles back inside the page's history before the key can leave the fragment.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both the down and up events are consumed, but goBack runs only on ACTION_DOWN,
                // so one press steps back exactly one page.
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    isRoot = false;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        webView.goBack();
                    }
                    return true;
                }
                // After back-navigation has reached the first page, one more back press is
                // absorbed here; the press after that returns false and passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack() && !isRoot) {
                    isRoot = true;
                    return true;
                }
                return false;
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (getActivity() == null)
                    return false;
                String url = request.getUrl().toString();
                // The "http" prefix also matches https, so the WebView loads both itself.
                if (url.startsWith("http")){
                    return false;
                }
                Uri uri = Uri.parse(url);
                // 可以跳转
                PackageManager packageManager = getActivity().getPackageManager();
                // Any other scheme (for example a tel: link) is first offered to whatever activity
                // can view it directly.
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                if (intent.resolveActivity(packageManager) != null) {
                    getActivity().startActivity(intent);
                    return true;
                }
                // Scheme-based intent links are tried in order: a matching app, then the
                // browser_fallback_url extra inside the WebView, then the store page for the
                // target package.
                if (url.startsWith("intent://")) {
                    try {
                        Intent browseIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector and adding BROWSABLE limits matching
                        // to activities that accept links from a browser.
                        browseIntent.setComponent(null);
                        browseIntent.setSelector(null);
                        if (browseIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            getActivity().startActivity(browseIntent);
                            return true;
                        }
                        String fallbackUrl = browseIntent.getStringExtra("browser_fallback_url");

                        if (fallbackUrl != null) {
                            webView.loadUrl(fallbackUrl);
                            return true;
                        }

                        intent = new Intent(Intent.ACTION_VIEW).setData(
                                Uri.parse("market://details?id=" + browseIntent.getPackage()));
                        if (intent.resolveActivity(packageManager) != null) {
                            getActivity().startActivity(intent);
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        // not an intent uri
                    }
                }
                // Returning false lets the WebView try the URL itself.
                return false;
            }

            // Runs the same routing chain as the request overload, for the String callback that
            // older platform levels call.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (getActivity() == null)
                    return false;
                if (url.startsWith("http")){
                    return false;
                }
                Uri uri = Uri.parse(url);
                // 可以跳转
                PackageManager packageManager = getActivity().getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                if (intent.resolveActivity(packageManager) != null) {
                    getActivity().startActivity(intent);
                    return true;
                }
                if (url.startsWith("intent://")) {
                    try {
                        Intent browseIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        browseIntent.setComponent(null);
                        browseIntent.setSelector(null);
                        if (browseIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            getActivity().startActivity(browseIntent);
                            return true;
                        }
                        String fallbackUrl = browseIntent.getStringExtra("browser_fallback_url");

                        if (fallbackUrl != null) {
                            webView.loadUrl(fallbackUrl);
                            return true;
                        }

                        intent = new Intent(Intent.ACTION_VIEW).setData(
                                Uri.parse("market://details?id=" + browseIntent.getPackage()));
                        if (intent.resolveActivity(packageManager) != null) {
                            getActivity().startActivity(intent);
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        // not an intent uri
                    }
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Supplies a 1x1 bitmap as the video poster; if creating it throws, the default
                // poster is used instead.
                Bitmap bitmap = null;
                try {

                    bitmap = Bitmap
                            .createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    // 如果你崩溃就执行父类

                    return super.getDefaultVideoPoster();

                }
                return bitmap;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

                // An earlier chooser that is still pending is answered with null first, because
                // the WebView expects every callback to get a reply.
                if (WebViewFragment.this.valueCallback != null) {
                    WebViewFragment.this.valueCallback.onReceiveValue(null);
                }

                WebViewFragment.this.valueCallback = valueCallback;

                // The intent is built from the page's chooser parameters, and the request code 97
                // must match the check in onActivityResult. Returning true tells the WebView a
                // result will be delivered.
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, 97);
                return true;
            }


        });
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        //设置支持缩放
        webSetting.setSupportZoom(true);
        //设置控制缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // Compatibility mode lets some http subresources load on https pages.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // shop/explore tabs load the store url, otherwise an asset file (type 0) or a url
        if (CustomUiManager.isNeedShowStore()&&title!=null&&(title.equals(getString(R.string.device_tab_shop))||title.equals(getString(R.string.device_tab_search)))){
            loadUrl();
        } else  if (type == 0) {
            webView.loadUrl("file:///android_asset/" + filename);
        } else {
            webView.loadUrl(filename);
        }

        // The back icon is hidden in both layouts; back navigation goes through the key listener
        // instead.
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        return view;

    }

    /**
     * False after in-page back navigation until a back press at the start of history resets it.
     */
    public boolean isRoot() {
        return isRoot;
    }

    /**
     * STORE_INFO holds JSON with url, exploreUrl and expireTime in epoch milliseconds. A cached
     * entry is used only while expireTime is later than now. An expired, missing or unparsable
     * entry falls through to the server request.
     */
    private void loadUrl() {
        String strInfo = MMKVUtil.getData("STORE_INFO");
        if (!TextUtils.isEmpty(strInfo)){
            try {
                BaseJSONObject object = new BaseJSONObject(strInfo);
                // getString throws when the key is absent; the catch below then leads to a fresh
                // fetch.
                String baseUrl = title.equals(getString(R.string.device_tab_shop))?object.getString("url"):object.getString("exploreUrl");
                long expireTime = object.optLong("expireTime");
                Logger.i("Store Url cache","url="+baseUrl+" expireTime="+expireTime);
                // An empty URL inside an unexpired entry goes straight to the default URL without
                // asking the server again.
                if (expireTime>System.currentTimeMillis()){
                    if (!TextUtils.isEmpty(baseUrl)){
                        webView.loadUrl(baseUrl);
                    }else {
                        loadDefaultUrl();
                    }
                    return;
                }
            } catch (Exception e) {

            }

        }

        // The callback can arrive after the fragment has left its activity, so the branches below
        // check isAdded before touching the view.
        FenrofenUser.getInstance().getStoreUrl(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    BaseJSONObject object = jsonObject.optBaseJSONObject("result");
                    String url = object.optString("url");
                    String exploreUrl = object.optString("exploreUrl");
                    // cacheTime is in seconds. For example, 3600 gives an expireTime of now +
                    // 3,600,000 ms, while a missing value gives 0, so the entry expires at once
                    // and the next open fetches again.
                    int cacheTime = object.optInt("cacheTime");
                    BaseJSONObject info = new BaseJSONObject();
                    // A literal "null" string is stored as empty, so the isEmpty check below sends
                    // it to the default URL.
                    if (!TextUtils.isEmpty(url)&&url.equals("null")) {
                        url  = "";
                    }
                    if (!TextUtils.isEmpty(exploreUrl)&&exploreUrl.equals("null")) {
                        exploreUrl  = "";
                    }
                    info.put("url",url);
                    info.put("exploreUrl",exploreUrl);
                    info.put("expireTime",System.currentTimeMillis()+cacheTime*1000L);
                    MMKVUtil.setData("STORE_INFO",info.toString());
                    MMKVUtil.addDeleteList("STORE_INFO");
                    String store = title.equals(getString(R.string.device_tab_shop))?url:exploreUrl;
                    // The cache is written before this check, so a late reply still refreshes
                    // STORE_INFO even if nothing is loaded.
                    if (!isAdded()||isDetached()){
                        return;
                    }
                    if (!TextUtils.isEmpty(store)){
                        webView.loadUrl(store);
                    }else {
                        loadDefaultUrl();
                    }
                } catch (Exception e) {
                    // A malformed reply, or one missing the result object, ends here; the default
                    // URL loads only while the fragment is attached.
                    if (isAdded() && !isDetached()) {
                        loadDefaultUrl();
                    }
                }

            }

            @Override
            public void onError(int errorcode, String errorMsg) {
                if (!isAdded() || isDetached()) {
                    return;
                }
                loadDefaultUrl();
            }
        });
    }

    /**
     * Picks the configured default for the shop tab or, for any other title, the explore default.
     * If that default is empty, nothing is loaded.
     */
    private void loadDefaultUrl(){
        String url = title.equals(getString(R.string.device_tab_shop)) ? CustomUiManager.getDefaultStoreUrl():CustomUiManager.getDefaultExploreUrl();
        Logger.i("loadDefaultUrl","url="+url);
        if (!TextUtils.isEmpty(url)){
            webView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 97){
            if (valueCallback == null)
                return;
            Uri[] results = null;

            // A cancelled chooser or empty result leaves results null, which the WebView treats as
            // no file chosen.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // A multiple selection arrives as ClipData, with one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When a single data string is present, it replaces any ClipData list.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            valueCallback.onReceiveValue(results);
            // Cleared so that the next onShowFileChooser does not answer an already completed
            // callback.
            valueCallback = null;
        }
    }
}
