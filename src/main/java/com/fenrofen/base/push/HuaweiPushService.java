/*
 * An HMS message service that sends each new push token to the push manager singleton tagged as
 * HUAWEI. It passes each incoming message's data map on to the same manager's click handling. The
 * static helpers fetch or delete the token using the app_id read from the AGConnect config under
 * the "HCM" scope. Only ApiException is caught there, and it is logged.
 */
package com.fenrofen.base.push;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;

public class HuaweiPushService extends HmsMessageService {

    private static final String TAG = "hauweipush";

    @Override
    public void onNewToken(String token) {
        // Calls the superclass first, then forwards the token.
        super.onNewToken(token);
        FenrofenPushManager.getInstance().uploadToken(this, token, FenrofenPushManager.PushType.HUAWEI);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        FenrofenPushManager.getInstance().onMessageClick(this,message.getData());
    }

    /**
     * Returns null when the store channel is "google" or when HMS throws ApiException.
     * TextUtils.equals treats a null channel as not "google", so the fetch still runs.
     */
    public static String getToken_2(Context context) {
        String token = null;
        try {
            // google渠道不走华为推送
            String appStoreChannel = FenrofenUser.getInstance().getAppStoreChannel();
            if (!TextUtils.equals(appStoreChannel, "google")) {
                String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            }
        } catch (ApiException e) {
            Logger.e(TAG, "get huawei token failed, " + e);
        }
        return token;
    }

    /**
     * Unlike getToken_2, this does not check the store channel. A failure is only logged and is
     * not reported to the caller.
     */
    public static void deleteToken(Context context) {
        try {
            String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            HmsInstanceId.getInstance(context).deleteToken(appId, "HCM");
            Logger.i(TAG, "deleteToken success.");
        } catch (ApiException e) {
            Logger.e(TAG, "deleteToken failed." + e);
        }
    }

}
