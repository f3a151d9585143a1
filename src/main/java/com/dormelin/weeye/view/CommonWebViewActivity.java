/*
 * Hosts a WebView that loads either a bundled asset page or a full URL, chosen by the integer type
 * extra, with extras packed by the static createIntent/createWebView helpers and unpacked in
 * onCreate. When type is 2 it fetches user info through the SDK and passes the string to the
 * page's NativeBridgeCallback function; whichever of page load and fetch finishes last makes that
 * call, using the shared hasLoad and requestData fields. The showType extra picks the bottom bar:
 * 1 wires a feedback button that asks the server whether to open a new-feedback form or a feedback
 * list, and 2 wires a button that opens an external app or an in-app linking screen. A
 * WebChromeClient moves full-screen video into a separate frame and requests landscape, while
 * onConfigurationChanged toggles window full-screen flags and the title area to match. Back
 * presses walk the WebView history before the activity closes.
 */
package com.dormelin.weeye.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity;
import com.dormelin.weeye.view.activity.setting.AlexaActivity;

import org.json.JSONObject;

/**
 * webview
 */
public class CommonWebViewActivity extends BaseActivity {

    /**
     * Assigned in onCreate and used afterwards by back handling, both bridge call sites and
     * onDestroy.
     */
    WebView webView;
    /**
     * Keys for the Intent extras written by the static launchers and read in onCreate; a key that
     * differs on either side makes the reader fall back to its default.
     */
    private final static String WEBVIEW_FILENAME = "WEBVIEW_FILENAME";
    private final static String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    private final static String WEBVIEW_TYPE = "WEBVIEW_TYPE";
    private final static String WEBVIEW_SHOW_TYPE = "WEBVIEW_SHOW_TYPE";
    private final static String WEBVIEW_SN = "WEBVIEW_SN";
    private final static String WEBVIEW_TP = "WEBVIEW_TP";
    private final static String WEBVIEW_NAME = "WEBVIEW_NAME";
    private final static String WEBVIEW_FIXED = "WEBVIEW_FIXED";
    /**
     * Filled only when showType is 1 and forwarded by canEnter; sn and tp start as empty strings
     * rather than null.
     */
    private String sn = "", tp = "", deviceName;
    private RelativeLayout mRlBottom;
    private TextView mTvFeedback;
    /**
     * Set true by onPageFinished; the user-info callback reads it to decide whether the page can
     * be called now or must wait for onPageFinished.
     */
    private boolean hasLoad = false;
    /**
     * User info held until the page can receive it; an empty string means nothing is pending.
     */
    private String requestData = "";


    /**
     * Packs showType 0, so onCreate shows no bottom bar; file_name is an asset path when type is 0
     * and a URL otherwise.
     */
    public static Intent createIntent(Context context, String file_name, String title, int type) {
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putString(WEBVIEW_FILENAME, file_name);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, 0);

        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    public static void createWebView(Context context, String file_name, String title, int type) {
        context.startActivity(createIntent(context, file_name, title, type));
    }

    /**
     * 创建webview
     *
     * @param context
     * @param file_name
     * @param title
     * @param type
     * @param showType
     * @param stash     网页名称
     */
    public static void createWebView(Context context, String file_name, String title, int type, int showType, String stash) {
        // stash is stored under WEBVIEW_NAME, which onCreate reads as the bar choice when showType
        // is 2, for example "alexa" or "chrome".
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putString(WEBVIEW_FILENAME, file_name);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_NAME, stash);

        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Device variant: sn, tp and device name go into the extras that onCreate reads when showType
     * is 1.
     */
    public static void createWebView(Context context, String file_name, String title, int type, int showType, String tosn, String totp, String todeviceName, boolean isChange) {
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putString(WEBVIEW_FILENAME, file_name);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME, todeviceName);
        bundle.putBoolean(WEBVIEW_FIXED, isChange);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * stash goes under "buildDefault", which canEnter forwards to the new-feedback screen, using
     * "N" when the key is absent.
     */
    public static void createWebView(Context context, String file_name, String title, int type, int showType, String tosn, String totp, String todeviceName, String stash) {
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putString(WEBVIEW_FILENAME, file_name);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME, todeviceName);
        bundle.putString("buildDefault", stash);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds is4G, which canEnter forwards to both feedback screens, using false when absent.
     */
    public static void createWebView(Context context, String file_name, String title, int type, int showType, String tosn, String totp, String todeviceName, String stash, boolean is4G) {
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putString(WEBVIEW_FILENAME, file_name);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME, todeviceName);
        bundle.putBoolean("is4G", is4G);
        bundle.putString("buildDefault", stash);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开web app
     *
     * @param context
     * @param file_name
     * @param title
     * @param type
     * @param is4G
     */
    public static void createWebView(Context context, String file_name, String title, int type, int showType, String tosn, String totp, String todeviceName, boolean isChange, boolean is4G) {
        // Same as the isChange variant above, with is4G added for canEnter to forward.
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putString(WEBVIEW_FILENAME, file_name);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME, todeviceName);
        bundle.putBoolean(WEBVIEW_FIXED, isChange);
        bundle.putBoolean("is4G", is4G);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Builds an absolute help URL, for example language "de" gives apiServer +
     * "/help/de/index.html"; a null or empty language uses "en". With type 0 this URL would be
     * prefixed as an asset path.
     */
    public static void createWebView(Context context, String title, int type, String language) {
        createWebView(context, !TextUtils.isEmpty(language) ? FenrofenSmartSdk.apiServer + "/help/" + language + "/index.html" : FenrofenSmartSdk.apiServer + "/help/en/index.html", title, type);
    }

    public static void createCodeWebView(Context context, String title, int type, String language) {
        createWebView(context, !TextUtils.isEmpty(language) ? "code/" + language + "/code.html" : "code/en/code.html", title, type);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Requires a launch from one of the static helpers; getExtras returns null when the Intent
        // carries no extras.
        Bundle bundle = this.getIntent().getExtras();
        String file_name = bundle.getString(WEBVIEW_FILENAME);
        String title = bundle.getString(WEBVIEW_TITLE);
        // getInt returns 0 for a missing key, so an Intent without a type loads file_name as an
        // asset.
        int type = bundle.getInt(WEBVIEW_TYPE);
        int showType = bundle.getInt(WEBVIEW_SHOW_TYPE);
        setTitle(title);
        hasLoad = false;
        requestData = "";
        // Must run before the chrome client touches mLayout and before the showType branches use
        // mRlBottom and mTvFeedback.
        initView();
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.i("webview", "onPageFinished: " + url);
                // Marks the page ready, then sends any user info that arrived first. This runs on
                // every finished navigation, so a later page also receives the data.
                // JSONObject.quote turns the data into one escaped JavaScript string literal, so
                // {"a":1} is passed as "{\"a\":1}".
                hasLoad = true;
                if (!TextUtils.isEmpty(requestData)) {
                    webView.loadUrl("javascript:NativeBridgeCallback(" + JSONObject.quote(requestData) + ")");
                }
            }

        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A second full-screen request while one is shown is dismissed at once, keeping
                // the current view.
                if (mCustomView != null) {// 避免重复播放
                    callback.onCustomViewHidden();
                    return;
                }
                // The view and callback are kept so onHideCustomView can remove the view and
                // notify the WebView; bringToFront places the frame over the page.
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);
                mCustomViewCallback = callback;
                mLayout.addView(mCustomView);
                mLayout.setVisibility(View.VISIBLE);
                mLayout.bringToFront();// 使全屏播放的view位于顶层
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 强制横屏
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Nothing is shown, so there is nothing to undo.
                if (mCustomView == null)
                    return;
                mCustomView.setVisibility(View.GONE);
                mLayout.removeView(mCustomView);
                mCustomView = null;
                mLayout.setVisibility(View.GONE);
                // An exception from the callback is swallowed so that portrait is still restored
                // below.
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置成竖屏
            }
        });
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = webView.getSettings();
        // JavaScript is needed both for page scripts and for the javascript: URLs used by the
        // native bridge.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Lays the page out at its viewport width and zooms out so the whole width fits the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        // Only passive http resources, such as images, load inside https pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Enables DOM storage for pages that use it.
        settings.setDomStorageEnabled(true);
        Log.i("tag", "webView-type--" + type + "; fileName--" + file_name);
        // Type 0 reads from the app assets; any other value loads file_name unchanged, for example
        // type 1 with an https URL.
        if (type == 0) {
            webView.loadUrl("file:///android_asset/" + file_name);
        } else {
            webView.loadUrl(file_name);
        }

        // Runs after loadUrl, so either the fetch or the page load may finish first; that is why
        // both paths check the other's state.
        if (type == 2) {
            getUserInfo();
        }
        // The feedback bar stores the device identifiers that canEnter sends to the server.
        if (showType == 1) {
            sn = bundle.getString(WEBVIEW_SN, "");
            tp = bundle.getString(WEBVIEW_TP, "");
            deviceName = bundle.getString(WEBVIEW_NAME, "");
            mRlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a second tap within the debounce window so only one server check
                    // runs.
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    canEnter();
                }
            });
        } else if (showType == 2) {
            // Chooses between the in-app linking screen and launching the external app for the
            // "alexa" case.
            final boolean isShow = CustomUiManager.enableAlexaAccountLinking(this);
            final String infoName = bundle.getString(WEBVIEW_NAME, "");
            // The bar ends up visible for "alexa" and "chrome", each with its button text. Any
            // other name leaves it hidden.
            int visibility = View.GONE;
            if (TextUtils.equals(infoName, "alexa")) {
                if (isShow) {
                    mTvFeedback.setText(R.string.alexa_link_title);
                } else {
                    mTvFeedback.setText(getString(R.string.open) + "Amazon Alexa APP");
                }
                visibility = View.VISIBLE;
            } else if (TextUtils.equals(infoName, "chrome")) {
                mTvFeedback.setText(getString(R.string.open) + "Chrome Home APP");
                visibility = View.VISIBLE;
            }

            // Made visible here, but the final visibility is set after the listener, so an unknown
            // name leaves the bar hidden.
            mRlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    // Repeats the branching of the button text, using the same captured infoName
                    // and isShow.
                    if (TextUtils.equals(infoName, "alexa")) {
                        if (isShow) {
                            Intent activity2Intent = new Intent(CommonWebViewActivity.this, AlexaActivity.class);
                            startActivity(activity2Intent);
                        } else {
                            // Opens the external app's launcher activity by explicit component. If
                            // that app is absent, startActivity throws and the catch opens the
                            // store listing for the package.
                            try {
                                final Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                ComponentName cn = new ComponentName("com.amazon.dee.app", "com.amazon.dee.app.Launcher");
                                intent.setComponent(cn);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                AppUpdateUtil.goAppStore(CommonWebViewActivity.this, "com.amazon.dee.app", "google");
                            }
                        }
                    } else if (TextUtils.equals(infoName, "chrome")) {
                        // Same launch-or-store pattern for the "chrome" case.
                        try {
                            final Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            ComponentName cn = new ComponentName("com.google.android.apps.chromecast.app", "com.google.android.apps.chromecast.app.DiscoveryActivity");
                            intent.setComponent(cn);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            AppUpdateUtil.goAppStore(CommonWebViewActivity.this, "com.google.android.apps.chromecast.app", "google");
                        }
                    }
                }
            });
            mRlBottom.setVisibility(visibility);

        }
        // The toolbar back button behaves like the hardware back key: it walks WebView history
        // first and closes only when none is left.
        ivBack.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        mRlBottom = findViewById(R.id.rl_bottom);
        mTvFeedback = findViewById(R.id.tv_feedback);
        // The frame that holds full-screen video.
        mLayout = findViewById(R.id.fl_video);
        // The title area, hidden in landscape.
        settingTitles = findViewById(R.id.settingTitles);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; otherwise default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据反馈状态跳转到问题反馈页面或反馈列表页面
     */
    private void canEnter() {
        // The loading indicator stays up until one of the callbacks dismisses it. A status of "0"
        // opens the new-feedback form, and any other status opens the feedback list.
        showLoading();
        FenrofenUser.getInstance().getJudge(sn, tp, new IBaseModelCallback<TopicCanBean>() {
            @Override
            public void onSuccess(TopicCanBean topicCanBean) {
                dismissLoading();
                if (topicCanBean.getStatus().equals("0")) {
                    Intent toActivityIntent = new Intent(CommonWebViewActivity.this, ProblemFeedbackActivity.class);
                    Bundle bd = new Bundle();
                    toActivityIntent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    toActivityIntent.putExtra("snNum", sn);
                    toActivityIntent.putExtra("KEY_CUS_TP", tp);
                    // Extras are read again from the launching Intent, so a launch without
                    // "buildDefault" sends "N".
                    toActivityIntent.putExtra("buildDefault", getIntent().getExtras().getString("buildDefault", "N"));
                    toActivityIntent.putExtra("KEY_CUS_NAME", deviceName);
                    toActivityIntent.putExtra("is4G", getIntent().getExtras().getBoolean("is4G", false));
                    toActivityIntent.putExtras(bd);
                    startActivity(toActivityIntent);
                } else {
                    // The list screen receives the same device extras but not buildDefault.
                    Intent toActivityIntent = new Intent(CommonWebViewActivity.this, ProblemFeedBackListActivity.class);
                    Bundle bd = new Bundle();
                    toActivityIntent.putExtra("snNum", sn);
                    toActivityIntent.putExtra("KEY_CUS_TP", tp);
                    toActivityIntent.putExtra("KEY_CUS_NAME", deviceName);
                    toActivityIntent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    toActivityIntent.putExtra("is4G", getIntent().getExtras().getBoolean("is4G", false));
                    toActivityIntent.putExtras(bd);
                    startActivity(toActivityIntent);
                }
            }

            @Override
            public void onFailed(int i, String cause) {
                // On failure the server's message is shown as a toast and the user stays on the
                // page.
                dismissLoading();
                ToastUtils.getInstance().showToast(cause);
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait clears full-screen and shows the title area, and landscape does the reverse;
        // other orientations change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                settingTitles.setVisibility(View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                settingTitles.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clients are detached before destroy so that no later page or chrome callback reaches
        // this finished activity.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    /**
     * 获取用户个人信息
     */
    private void getUserInfo() {
        // The result is stored first so a page that finishes later sends it from onPageFinished;
        // if the page is already loaded, it is sent now. onError leaves requestData empty, so the
        // page gets no callback.
        FenrofenUser.getInstance().getUserInfo(new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                requestData = data;
                if (hasLoad) {
                    Logger.i("webview", "--->getUserInfo: " + requestData);
                    webView.loadUrl("javascript:NativeBridgeCallback(" + JSONObject.quote(requestData) + ")");
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * A ContextWrapper that returns the Resources passed to its constructor and delegates every
     * other call to the base context.
     */
    public class CustomContextWrapper extends ContextWrapper {
        private final Resources wrappedResources;

        public CustomContextWrapper(Context base, Resources wrappedResources) {
            super(base);
            this.wrappedResources = wrappedResources;
        }

        @Override
        public Resources getResources() {
            return wrappedResources;
        }

    }

    /**
     * Full-screen video state shared by the chrome client callbacks; a non-null mCustomView means
     * a video is showing.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;// 全屏播放时的回调
    private View mCustomView;// 全屏播放时的view
    private FrameLayout mLayout;// 全屏播放时作为容器的Layout

    private ViewGroup settingTitles;


}
