/*
 * Shows whether the signed-in user's account is linked to Alexa, and lets the user link or unlink
 * it. On create, the activity checks login, reads an authorization code from the intent's data
 * URI, then fetches AlexaInfo from the SDK. When that info arrives, the screen state follows
 * skillEnable, and any captured code is sent to linkAlexa. onNewIntent repeats the code capture
 * for a relaunch carrying a new URI. The alexaInfo and authCode fields carry state between these
 * asynchronous callbacks.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AlexaInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

public class AlexaActivity extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.btn)
    Button btn;
    /**
     * On API 28 and above, the installed Alexa app's version code must be strictly greater than
     * this value for toAlexa to open it directly.
     */
    private static final int REQUIRED_MINIMUM_VERSION_CODE = 866607211;
    private static final String ALEXA_APP_TARGET_ACTIVITY_NAME = "com.amazon.dee.app.ui.main.MainActivity";
    private static final String ALEXA_PACKAGE_NAME = "com.amazon.dee.app";
    /**
     * Set only by a successful getAlexaInfo. toAlexa reads its URLs, and the button that calls
     * toAlexa gets that listener only in updateUi, which runs after this field is set.
     */
    private AlexaInfo alexaInfo;
    /**
     * Holds the "code" query parameter of the launching URI, or null when the URI carries none.
     */
    private String authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alexa);
        // Finishing and returning here keeps initData from starting SDK calls without a session.
        if (!FenrofenUser.getInstance().isLogin()) {
            showToast(R.string.toast_login_expire);
            finish();
            return;
        }
        initData();
        initView();
    }

    @Override
    public void initView() {
        setTitleResId(R.string.alexa_link_title);
        iv.setImageResource(R.drawable.ic_alexa);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!FenrofenUser.getInstance().isLogin()) {
            showToast(R.string.toast_login_expire);
            finish();
            return;
        }
        // Cleared so that a new intent without a code cannot relink with a code left over from an
        // earlier intent.
        authCode = null;
        getAlexaAppData();
        if (!TextUtils.isEmpty(authCode)) {
            // Links right away without fetching AlexaInfo again, so the screen relies on whatever
            // state the earlier fetch left.
            linkApp(authCode);
        }
    }

    //0: linked
    //1: not linked yet
    //2: unlinked
    private void updateUi(int which) {
        if (which == 0) {
            iv.setImageResource(R.drawable.ic_alexa_1);
            btn.setText(R.string.device_setting_chime_unbind);
            tv.setText(String.format(getString(R.string.alexa_linked_desc), getString(R.string.real_app_name)));
            btn.setVisibility(View.VISIBLE);
            // The listener is replaced on every call, so the button runs only the action of the
            // current state.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unlinkAlexa();
                }
            });
        } else if (which == 1) {
            iv.setImageResource(R.drawable.ic_alexa);
            tv.setText(R.string.alexa_unlink_desc);
            btn.setText(R.string.com_allow);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toAlexa();
                }
            });
        } else {
            iv.setImageResource(R.drawable.ic_alexa);
            tv.setText(R.string.alexa_disabled_desc);
            btn.setVisibility(View.INVISIBLE);
        }
    }

    private void unlinkAlexa() {
        showLoading();
        FenrofenUser.getInstance().unlinkAlexa(new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                updateUi(2);
                showToast(R.string.alexa_disabled_desc);
                // Waits 2000 ms before closing so the disabled text and the toast stay visible.
                // Posting through tv runs the delay on the UI thread.
                tv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                showToast(error);
            }
        });
    }

    private void toAlexa() {
        PackageManager packageManager = getPackageManager();
        boolean isAlexaInstalled = false;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ALEXA_PACKAGE_NAME, 0);
            // Below API 28, any installed version counts. If the package is missing,
            // NameNotFoundException leaves isAlexaInstalled false, so the fallback URL is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (packageInfo.getLongVersionCode() > REQUIRED_MINIMUM_VERSION_CODE) {
                    isAlexaInstalled = true;
                }
            } else if (packageInfo != null){
                isAlexaInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isAlexaInstalled) {
            // ACTION_VIEW on alexaAppUrl lets Android route the link to the installed Alexa app.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(alexaInfo.alexaAppUrl)));
        } else {
            // Without a suitable Alexa app, lwaFallbackUrl is opened with a generic VIEW intent so
            // any handler, such as a browser, can take it.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(alexaInfo.lwaFallbackUrl));
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // The code is read before the fetch so that the fetch callback can see authCode and link
        // in the same pass.
        getAlexaAppData();
        getAlexaInfo();
    }

    private void getAlexaInfo() {
        showLoading();
        FenrofenUser.getInstance().getAlexaInfo(new IBaseModelCallback<AlexaInfo>() {
            @Override
            public void onSuccess(AlexaInfo info) {
                // With null info the screen keeps the defaults from initView and alexaInfo stays
                // null.
                if (info == null) {
                    dismissLoading();
                    return;
                }
                alexaInfo = info;
                // skillEnable false gives state 1 (allow button); true gives state 0 (unbind
                // button).
                boolean isFirst = !info.skillEnable;
                updateUi(isFirst ? 1 : 0);
                // The loading indicator stays up while linking follows, and linkApp's callbacks
                // dismiss it.
                if (!TextUtils.isEmpty(authCode)) {
                    linkApp(authCode);
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                dismissLoading();
                showToast(error);
            }
        });
    }

    private void getAlexaAppData() {
        String code = null;
        String error = null;
        Uri uri = getIntent().getData();
        Logger.i("app_link", String.valueOf(uri));
        if (uri != null) {
            code = uri.getQueryParameter("code");
            // A code takes precedence; "error" is read only when "code" is absent or empty.
            if (TextUtils.isEmpty(code)) {
                error = uri.getQueryParameter("error");
            }
        }
        if (!TextUtils.isEmpty(code)) {
            authCode = code;
        } else if (!TextUtils.isEmpty(error)) {
            // access_denied, the OAuth value for refused consent, is silent. For example,
            // "?error=server_error" shows a toast reading server_error.
            if (!TextUtils.equals("access_denied", error)) {
                showToast(error);
            }
        }
    }

    private void linkApp(String code) {
        showLoading();
        FenrofenUser.getInstance().linkAlexa(code, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // A successful link switches the screen to the linked state with the unbind
                // button.
                updateUi(0);
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                showToast(error);
            }
        });
    }
}
