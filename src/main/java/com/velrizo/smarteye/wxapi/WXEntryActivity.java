/*
 * WeChat login callback. WeChat's intent is passed to the SDK, and on success the auth code is
 * read from the response. The code is exchanged for an access token and openid, which are then
 * used to fetch the user's profile. openid, access_token, nickname and headimgurl are sent as a
 * local broadcast, and the activity finishes. The two requests must run in that order, because the
 * user-info URL is built from fields set in the token callback. Every SDK error code and every
 * network error finishes the activity; network errors show a toast first.
 */
package com.velrizo.smarteye.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Config;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;

/**
 * 微信登陆回调
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * access_token and openid are filled by the token callback and read when the user-info URL is
     * built. nickname and headimgurl are filled only by the user-info callback.
     */
    private IWXAPI api;
    private String access_token;
    private String openid;
    private String headimgurl;
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument enables the SDK's signature check. registerApp binds this app id
        // before handleIntent dispatches.
        api = WXAPIFactory.createWXAPI(this, Config.WECHART_APPID, true);
        api.registerApp(Config.WECHART_APPID);
        try {
            // handleIntent returns false when the intent is not a WeChat callback, and the
            // activity then closes. A thrown exception is only printed, and the activity stays
            // open.
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends a returned result back through the SDK so onReq or onResp can handle it.
        api.handleIntent(data, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.i("tag", "--->WeChart-ErrCode: " + baseResp.errCode);
        // The listed error codes and any unknown code all end in finish(). ERR_OK returns early so
        // the activity stays alive while the two network requests run.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_UNSUPPORT:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_COMM:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The response is serialized with fastjson and its "code" property read back, so
                // the code is taken without casting to a concrete response type.
                String code = JSONObject.parseObject(JSON.toJSONString(baseResp)).getString("code");
                Logger.i("tag", "--->WeChart-code received");
                getWeChartToken(code);
                return;
            default:
                break;
        }
        finish();
    }

    private void getWeChartToken(String code) {
        // Token-exchange URL built from the app id, app secret, the received code and
        // grant_type=authorization_code.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Config.WECHART_APPID +
                "&secret=" + Config.WECHART_SECRET + "&code=" + code + "&grant_type=authorization_code";
        FenrofenUser.getInstance().getWeChartToken(url, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.i("tag", "--->WeChart-access_token received");
                BaseJSONObject jsonObject = null;
                try {
                    // If parsing fails, jsonObject stays null and the else branch finishes the
                    // activity without a toast.
                    jsonObject = new BaseJSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    // Missing keys become empty strings, so the user-info request still runs with
                    // empty parameters.
                    access_token = jsonObject.optString("access_token", "");
                    openid = jsonObject.optString("openid", "");
                    getWeChartUserInfo();
                } else {
                    finish();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i("tag", "--->WeChart-access_token: " + errorCode + "; " + error);
                Toast.makeText(WXEntryActivity.this, getString(com.dormelin.weeye.R.string.toast_login_fail), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void getWeChartUserInfo() {
        // Built from the access_token and openid stored by the token callback, so it must only be
        // called after that callback.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        FenrofenUser.getInstance().getWeChartUserInfo(url, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.i("tag", "--->WeChart-userInfo: " + result);
                BaseJSONObject jsonObject = null;
                try {
                    jsonObject = new BaseJSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    // The openid from the profile replaces the one from the token response. If
                    // parsing fails, the broadcast still goes out with the earlier token values
                    // and null nickname and headimgurl.
                    openid = jsonObject.optString("openid", "");
                    nickname = jsonObject.optString("nickname", "");
                    headimgurl = jsonObject.optString("headimgurl", "");
                }
                Bundle bundle = new Bundle();
                bundle.putString("openid", openid);
                bundle.putString("access_token", access_token);
                bundle.putString("nickname", nickname);
                bundle.putString("headimgurl", headimgurl);
                Intent intent = new Intent();
                intent.setAction("fenrofen.user.wechart.login");
                intent.putExtras(bundle);
                // LocalBroadcastManager delivers only to receivers registered with it in this
                // process for "fenrofen.user.wechart.login".
                LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
                // Finishes only after sending, so the broadcast is dispatched while the activity
                // is still active.
                finish();
            }

            @Override
            public void onError(int errorCode, String error) {
                // A failed profile request shows the same login-failed toast as a failed token
                // request; no broadcast is sent.
                Toast.makeText(WXEntryActivity.this, getString(com.dormelin.weeye.R.string.toast_login_fail), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

}
