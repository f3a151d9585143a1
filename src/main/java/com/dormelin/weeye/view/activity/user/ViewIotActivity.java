/*
 * Shows two configuration dumps for the current user: the cloud configuration from FenrofenUser,
 * requested with the version CustomUiManager gives, and the IoT user config from
 * FenrofenIotManager. onCreate starts both requests one after another, and their callbacks fill
 * the @BindView text fields. format pretty-prints JSON replies. The loading indicator covers only
 * the cloud request.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetUserConfigCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import org.json.JSONException;

public class ViewIotActivity extends BaseActivity {

    /**
     * These fields must not be private, because the binding class assigns them directly.
     */
    @BindView(R.id.tv_cloud)
    public TextView tvCloud;
    @BindView(R.id.tv_iot)
    public TextView tvIot;
    @BindView(R.id.tv_iot_url)
    public TextView tvIotUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_iot);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        init();
        getCloudConfigurations();
        getIOTConfigurations();
    }

    private void getCloudConfigurations() {
        showLoading();
        int version = CustomUiManager.getCloudConfigVersion(this);
        FenrofenUser.getInstance().getConfigurations(version, new IStringResultCallback() {
            @Override
            public void onError(int code, String error) {
                // On failure the loading indicator is hidden and tvCloud keeps its layout text.
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                tvCloud.setText(format(s));
            }
        });
    }

    private void getIOTConfigurations() {
        // The user id comes from the logged-in user's info; if getUserInfo returned null this line
        // would throw before any request is sent.
        FenrofenIotManager.getInstance().getUserConfig(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), null,
                new IGetUserConfigCallback() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseJSONObject object = new BaseJSONObject(s);
                            // Only the entry under key "1000" is shown; if it is missing, tvIot
                            // keeps its text but the URL line below is still set.
                            if (object.has("1000")) {
                                tvIot.setText(format(object.optJSONObject("1000").toString()));
                            }
                            tvIotUrl.setText("FENROFEN IOT 域名：" + FenrofenSmartSdk.fenrofenPlatOpenApiServer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
    }

    /**
     * Returns the value indented with four spaces when it starts with "{" or "[" and parses; for
     * example {"a":1} becomes three lines with "a" indented four spaces. Other text, text with
     * leading whitespace, or text that fails to parse comes back unchanged. A null value throws at
     * startsWith.
     */
    private String format(String value) {
        try {
            if (value.startsWith("{")) {
                value = new BaseJSONObject(value).toString(4);// 返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (value.startsWith("[")) {
                value = new BaseJSONArray(value).toString(4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * It is called from onCreate before both requests, and it does nothing.
     */
    private void init() {

    }
}
