/*
 * Turns the extras of a push notification into a navigation decision for the splash screen view.
 * initData must run before dealPushMessage, because the stored Context is used to load the toast
 * texts in the doorbell branch. dealPushMessage reads each known key with a default, sends a
 * logged-out user to login, and otherwise branches on msgType to a device message screen, a
 * main-screen index, a doorbell call, a password dialog or a web page. The result is false for
 * msgType 1, 3, 30 and 31 and after the 0, 8 and opened-call paths, and true for every other
 * outcome.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.BellCallActivity;

import javax.inject.Inject;

/**
 * Keeps the view given at construction and the Context given by initData, and holds no other state
 * between calls.
 */
public class SplashPresenter implements SplashContract.Presenter {
    private Context context;
    private SplashContract.View view;

    @Inject
    public SplashPresenter(SplashContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(final Context context, Bundle bundle) {
        // The incoming bundle is ignored here; only the Context is kept, and it is read only when
        // a doorbell push is expired or already answered.
        this.context = context;
    }

    /**
     * 处理推送消息
     */
    public boolean dealPushMessage(Bundle bundle) {
        // Missing keys fall back to empty strings, deviceId 0 and evt "-1", so the branches below
        // compare strings without null checks for absent keys.
        Log.i("tag", "push-google splash：" + bundle.toString());
        String type = "";
        if (bundle.containsKey("msgType")) {
            type = bundle.getString("msgType", "");
        }
        String deviceName = "";
        if (bundle.containsKey("deviceName")) {
            deviceName = bundle.getString("deviceName");
        }
        String uuid = "";
        if (bundle.containsKey("uuid")) {
            uuid = bundle.getString("uuid");
        }
        String channel = "";
        if (bundle.containsKey("channel")) {
            channel = bundle.getString("channel");
        }

        long deviceId = 0;
        String deviceidStr = "";

        // The device ID is kept twice: as a long for goMessageDevice and the answer-record match,
        // and as the raw string for the password dialogs.
        if (bundle.containsKey("deviceID")) {
            deviceId = Long.parseLong(bundle.getString("deviceID", "2"));
            deviceidStr = bundle.getString("deviceID");
        }
        String msgId = "";
        if (bundle.containsKey("msgID")) {
            msgId = bundle.getString("msgID");
        }

        String evt = "-1";
        if (bundle.containsKey("evt")) {
            evt = bundle.getString("evt");
        }

        String msgdate = "";
        if (bundle.containsKey("msgDate")) {
            msgdate = bundle.getString("msgDate");
        }

        //默认是0，为1时弹出密码授权对话框
        int aiPasswordStatus = bundle.containsKey("aiPasswordStatus") ? bundle.getInt("aiPasswordStatus") : 0;
        //密码对话框需要的参数
        String DeviceIcon = bundle.containsKey("deviceIcon") ? bundle.getString("deviceIcon") : "";
        String licenseID = bundle.containsKey("licenseID") ? bundle.getString("licenseID") : "";
        //消息模块跳转
        String actionName = bundle.containsKey("actionName") ? bundle.getString("actionName") : "";
        String actionIntent = bundle.containsKey("actionIntent") ? bundle.getString("actionIntent") : "";

        Log.i("tag", "--->login:" + FenrofenUser.getInstance().isLogin());
        // A user who is not logged in is sent to login whatever the message type, and the type is
        // not examined.
        if (FenrofenUser.getInstance().isLogin()) {
            BaseJSONObject bellJSONObject = new BaseJSONObject();
            if (type.equals("0")) {
                view.goMessageDevice(deviceName, deviceId, uuid, channel, evt, msgdate, bundle);
            } else if (type.equals("1") || type.equals("3")) {
                // Types 1 and 3 share main-screen argument 13, while type 8 passes 8 and types 30
                // and 31 pass 30.
                view.goMainActivity(13);
                return false;
            } else if (type.equals("8")) {
                view.goMainActivity(8);
            } else if (type.equals("30") || type.equals("31")) {
                view.goMainActivity(30);
                return false;
            } else if (type.equals("2")) {
                bellJSONObject.put("bellVoice", bundle.get("bellVoice"));
                // Every extra is copied into the JSON as a string, so the call screen receives all
                // push fields; timeStamp is then replaced with the parsed long.
                for (String key : bundle.keySet()) {
                    bellJSONObject.put(key, bundle.getString(key, ""));
                }
                // A doorbell push with neither timeStamp nor msgTime returns true without opening
                // a call, and timeStamp wins when both are present.
                if (bundle.containsKey("timeStamp") || bundle.containsKey("msgTime")) {
                    long timeStamp = 0;
                    if (bundle.containsKey("timeStamp")) {
                        timeStamp = Long.valueOf(bundle.getString("timeStamp", "0"));
                    } else {
                        timeStamp = Long.valueOf(bundle.getString("msgTime", "0"));
                    }
                    bellJSONObject.put("timeStamp", timeStamp);
                    // The timestamp is compared in milliseconds: a push stamped 45,000 ms ago goes
                    // on, while one 60,000 ms old or older shows the expired toast and returns
                    // true.
                    if (System.currentTimeMillis() - timeStamp >= 60000) {
                        CommonUtils.showToast(context.getString(R.string.alert_visitor_message_expired));
                        return true;
                    }
                    String acceptDoorbellMsgInfo = PreferenceUtils.getInstance().getBellAcceptMsg();
                    // The stored answer record must split on "-" into exactly three parts (message
                    // ID, device ID, answer start time); any other shape skips this check.
                    if (acceptDoorbellMsgInfo.split("-").length == 3) {
                        String acceptMsgID = acceptDoorbellMsgInfo.split("-")[0];
                        String answerDeviceId = acceptDoorbellMsgInfo.split("-")[1];
                        String acceptMsgStartTime = acceptDoorbellMsgInfo.split("-")[2];
                        // Example: a record "m1-5-2000" with a push of msgID "m1", deviceId 5 and
                        // timeStamp 1500 matches, because 2000 > 1500, so the other-answering
                        // toast is shown and no call opens.
                        if (acceptMsgID.equals(msgId) && answerDeviceId.equals(deviceId + "") && Long.valueOf(acceptMsgStartTime) > timeStamp) {
                            CommonUtils.showToast(context.getString(R.string.alert_visitor_other_answering));
                            return true;
                        }
                    }
                } else {
                    return true;
                }
                // A call screen that is still open is finished before the new call screen is
                // started.
                if (BellCallActivity.getInstance() != null) {
                    BellCallActivity.getInstance().finish();
                }
                view.goBellCallActivity(bellJSONObject.toString());
            } else if (type.equals("41")) {
                // Status 1 opens the authorization dialog; any other value, including the default
                // 0 for a missing key, opens the update dialog.
                if (aiPasswordStatus == 1) {
                    FenrofenApplication.getInstance().showPwdAuthorizationDialog(deviceidStr, licenseID, DeviceIcon, deviceName);
                } else {
                    FenrofenApplication.getInstance().showPwdUpdateDialog(deviceidStr, licenseID, DeviceIcon, deviceName);
                }
                return true;
            } else {
                // Only type 52 has a target: the web view gets actionIntent as file name and
                // actionName as title, added into the same bundle. Any other unlisted type returns
                // true without navigating.
                if (type.equals("52")) {
                    bundle.putString("WEBVIEW_FILENAME", actionIntent);
                    bundle.putString("WEBVIEW_TITLE", actionName);
                    bundle.putInt("WEBVIEW_TYPE", 1);
                    bundle.putInt("WEBVIEW_SHOW_TYPE", 0);
                    ARouterUtil.goActivity("/app/activity/webview", bundle);
                }
                return true;
            }
        } else {
            view.goLoginActivity();
            return true;
        }
        return false;
    }
}
