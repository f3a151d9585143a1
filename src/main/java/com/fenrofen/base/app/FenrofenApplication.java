/*
 * Sets up the app process and holds app-wide state. onCreate stores the singleton and the screen
 * size, registers the activity tracker, then starts the router, the SDK, preferences, event
 * recording and Fresco. The tracker keeps the live activities, the current one and a started
 * count. tokenChange and exitApp finish every tracked activity. The dialog methods show on
 * whichever activity is current, or do nothing when none is usable.
 */
package com.fenrofen.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.fenrofen.base.R;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.MyMessageHandler;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.fresco.MyFresco;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class FenrofenApplication extends Application {

    private static final String TAG = "FenrofenApplication";
    /**
     * Route class names written into the router's preference cache by initARouter, under
     * ROUTER_MAP.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"};

    /**
     * Set in onCreate; null before it runs.
     */
    private static FenrofenApplication instance;
    /**
     * Built on the first getProxy call and then reused.
     */
    private static HttpProxyCacheServer proxy;

    /**
     * Set by the tracker on create and resume, and moved back to the newest remaining activity on
     * destroy.
     */
    public Activity currentActivity;
    /**
     * Tracked activities in creation order; the field is final, so callers can change the list's
     * contents but not replace the list.
     */
    public final List<Activity> activities = new ArrayList<>();
    /**
     * Started minus stopped activities; isRunBackground treats 0 as running in the background.
     */
    public int activityCount = 0;
    public CameraInfo currentFloatCamera;
    public boolean isNeedRedirect = false;
    public boolean isOpenSuspensionWindow = false;
    public final List<String> updateSnList = new ArrayList<>();

    public static FenrofenApplication getInstance() {
        return instance;
    }

    public static HttpProxyCacheServer getProxy() {
        // Uses instance, so a call before onCreate passes null to the cache server.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(instance);
        }
        return proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width gets the shorter side and height the longer, whatever the orientation: a 2340 by
        // 1080 landscape screen gives width 1080 and height 2340.
        Constant.width = Math.min(metrics.widthPixels, metrics.heightPixels);
        Constant.height = Math.max(metrics.widthPixels, metrics.heightPixels);
        Constant.densityDpi = metrics.densityDpi;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        CustomUiManager.init(this);
        initARouter();
        FenrofenSdk.init(this, new MyMessageHandler());
        PreferenceUtils.getInstance().init(this);
        // Read after FenrofenSdk.init, because setPrivateCloudUrl is called on the SDK instance;
        // with no base_url saved in sp_common the call is skipped.
        String baseUrl = getSharedPreferences("sp_common", MODE_PRIVATE).getString("base_url", null);
        if (baseUrl != null) {
            FenrofenSdk.getInstance().setPrivateCloudUrl(baseUrl);
        }
        EventRecorder.init(this);
        // Fresco gets this module's cache key factory and network fetcher, with downsampling
        // turned on.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setCacheKeyFactory(new MyFresco.MyCacheKeyFactory())
                .setNetworkFetcher(new MyFresco.MyNetFetcher())
                .setDownsampleEnabled(true)
                .build());
    }

    private void initARouter() {
        try {
            // With a version name, the route table list, version name and code are written to
            // SP_AROUTER_CACHE with commit, which finishes before ARouter.init below; without one,
            // ARouter debug mode is switched on instead.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                        .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                        .putString("LAST_VERSION_NAME", info.versionName)
                        .putInt("LAST_VERSION_CODE", info.versionCode)
                        .commit();
            } else {
                ARouter.openDebug();
            }
        } catch (Exception e) {
            // A failure is only logged, and ARouter.init still runs.
            Logger.e(TAG, "route tables: " + e.getMessage());
        }
        ARouter.init(this);
    }

    public boolean isRunBackground() {
        return activityCount == 0;
    }

    /**
     * Order: disconnect MQTT and drop the user, clear the floating camera, finish every tracked
     * activity, then open the login route with NEW_TASK and CLEAR_TASK so that it starts a fresh
     * task.
     */
    public void tokenChange() {
        FenrofenUser.getInstance().disConnectMqttService();
        FenrofenUser.getInstance().removeUserInfo();
        currentFloatCamera = null;
        finishAllActivities();
        ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void exitApp(int code) {
        Logger.i(TAG, "exitApp " + code);
        finishAllActivities();
        Process.killProcess(Process.myPid());
    }

    private void finishAllActivities() {
        // Iterates over a copy so that removals made by onActivityDestroyed cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * The title is deviceName and the body is the not-authorized text, with a single dismiss
     * button.
     */
    public void showPwdAuthorizationDialog(String deviceId, String licenseId, String deviceIcon, String deviceName) {
        showPwdDialog(deviceName, getString(R.string.device_msg_pwd_not_authorization));
    }

    public void showPwdUpdateDialog(String deviceId, String licenseId, String deviceIcon, String deviceName) {
        showPwdDialog(deviceName, getString(R.string.com_pwd_update_tips));
    }

    private void showPwdDialog(String deviceName, String message) {
        // Read once so that the runnable uses the same activity even if currentActivity changes
        // meanwhile.
        Activity activity = currentActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Checked again on the UI thread, since the activity may have begun finishing before
            // the runnable ran.
            if (!activity.isFinishing()) {
                CommonUtils.showDlg(activity, deviceName, message,
                        getString(R.string.com_i_see), (dialog, which) -> dialog.dismiss(), null, null, false);
            }
        });
    }

    public void showAcceptShareDialog(boolean isReceiving, String groupID, String requestID, String userName, String avatarUrl) {
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }
        Activity activity = currentActivity;
        // isReceiving picks the device share text, otherwise the home share text; the user name
        // goes in front, followed by a space.
        String content = userName + " " + getString(isReceiving ? R.string.device_message_share_request : R.string.home_message_share_request);
        activity.runOnUiThread(() -> CommonUtils.showDlg(activity, getString(R.string.alert_tips), content,
                getString(R.string.com_accept), (dialog, which) -> {
                    dialog.dismiss();
                    // Accept sends flag 1 for this single request id; reject below sends 0.
                    dealShareRequest(requestID, 1);
                }, getString(R.string.com_reject), (dialog, which) -> {
                    dialog.dismiss();
                    dealShareRequest(requestID, 0);
                }, false));
    }

    private void dealShareRequest(String requestID, int dealFlag) {
        FenrofenUser.getInstance().dealFamilyShareMessage(Collections.singletonList(requestID), dealFlag, new IResultCallback() {
            @Override
            public void onSuccess() {
                // A device list refresh is posted only after an accepted request succeeds.
                if (dealFlag == 1) {
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                CommonUtils.showToast(CommonUtils.getRequestDesc(instance, errorCode));
            }
        });
    }

    public void showCancelShareChange(String userName, String devID) {
        // Posted before the activity check, so the device list refreshes even when no dialog can
        // be shown.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }
        Activity activity = currentActivity;
        activity.runOnUiThread(() -> CommonUtils.showDlg(activity, getString(R.string.alert_tips),
                userName + " " + getString(R.string.device_share_cancel),
                getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(), null, null, false));
    }

    /**
     * Keeps activities, activityCount, currentActivity and CommonData.mNowContext up to date from
     * lifecycle events.
     */
    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
            CommonData.mNowContext = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
            if (currentActivity == activity) {
                // If the current activity is destroyed, the last remaining one in creation order
                // becomes current, or null if none remain; mNowContext follows it when it pointed
                // at the destroyed activity.
                currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            }
            if (CommonData.mNowContext == activity) {
                CommonData.mNowContext = currentActivity;
            }
        }
    }
}
