/*
 * Wraps ARouter path lookups and navigation. Lookups complete a Postcard through LogisticsCenter
 * to get the destination class, and return null on any failure; getIntent then builds an explicit
 * Intent from that class. The navigation methods build a Postcard, add flags, extras or options,
 * then navigate. Most of them pass MyNavigationCallback, which handles an interrupted trip to two
 * device paths by starting a different route on the main thread. The Activity given to that
 * callback decides whether the new route is started for a result.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.route_name.nvr.INvrService;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenExecutors;

public class ARouterUtil {
    public static Intent getIntent(Context context, String path, Bundle bundle) {
        // -1 is the "no flags given" value, so the default flag rule in the overload below
        // applies.
        return getIntent(context, path, -1, bundle);
    }

    public static Intent getIntent(Context context, String path, int flags, Bundle bundle) {
        Class<?> destination = getDestination(path);
        if (destination == null) {
            // An unresolved path gives null rather than an Intent, so callers must check.
            return null;
        }
        Intent intent = new Intent(context, destination);
        // Any value other than -1, including 0, replaces all flags. Otherwise a non-Activity
        // context such as a Service gets FLAG_ACTIVITY_NEW_TASK, which Android requires to start
        // an activity from outside an activity.
        if (flags != -1) {
            intent.setFlags(flags);
        } else if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Despite its name, this returns the resolved destination class, or null if the route lookup
     * throws.
     */
    public static Class<?> getIntent(Context context, String path) {
        try {
            Postcard postcard = ARouter.getInstance().build(path);
            // completion fills in the destination from the route table and throws for an unknown
            // path; the catch turns that into null.
            LogisticsCenter.completion(postcard);
            Class<?> destination = postcard.getDestination();
            new Intent(context, destination);
            return destination;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Class<?> getDestination(String path) {
        try {
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);
            return postcard.getDestination();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void goActivity(String path) {
        // Navigates without a callback, so an interrupt here is not rerouted.
        ARouter.getInstance().build(path).navigation();
    }

    public static void goActivity2(String path) {
        // A null activity in the callback means any reroute uses plain navigation() rather than a
        // for-result start.
        ARouter.getInstance().build(path).navigation(null, new MyNavigationCallback(null, -1));
    }

    public static Object getActivity(String path) {
        if (path.equals("/app/app/activity/take")) {
            return ARouter.getInstance().build(path).navigation();
        }
        return ARouter.getInstance().build(path).navigation();
    }

    public static void goActivity(String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation(null, new MyNavigationCallback(null, -1));
    }

    public static void goActivity(String path, int flags, Bundle bundle) {
        ARouter.getInstance().build(path).withFlags(flags).with(bundle).navigation(null, new MyNavigationCallback(null, -1));
    }

    public static void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(null, new MyNavigationCallback(null, -1));
    }

    public static void goActivityForResult(String path, Bundle bundle, Activity activity, int requestCode) {
        // The callback gets the same activity and request code, so a rerouted screen also reports
        // its result to this activity under this code.
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode, new MyNavigationCallback(activity, requestCode));
    }

    /**
     * Adapts the androidx options to the support-library type that withOptionsCompat accepts. Only
     * toBundle is overridden, so only the options bundle carries over.
     */
    private static android.support.v4.app.ActivityOptionsCompat supportOptions(ActivityOptionsCompat options) {
        return new android.support.v4.app.ActivityOptionsCompat() {
            @Override
            public Bundle toBundle() {
                return options.toBundle();
            }
        };
    }

    public static void goActivity(String path, Context context, Bundle bundle, ActivityOptionsCompat activityOptionsCompat) {
        // Navigates with the caller's context and no callback, so interrupts are not rerouted.
        ARouter.getInstance().build(path).with(bundle).withOptionsCompat(supportOptions(activityOptionsCompat)).navigation(context);
    }

    public static void goActivity(String path, Context context, ActivityOptionsCompat activityOptionsCompat) {
        ARouter.getInstance().build(path).withOptionsCompat(supportOptions(activityOptionsCompat)).navigation(context);
    }

    public static void goActivityWithFalgs(String path, Bundle bundle) {
        // Always sets FLAG_ACTIVITY_NEW_TASK, so the start works even when ARouter's own context
        // is not an Activity.
        ARouter.getInstance().build(path).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
    }

    public static INvrService getNvrService() {
        // Returns whatever is registered at this path, cast to INvrService; a differently typed
        // object causes a ClassCastException.
        return (INvrService) ARouter.getInstance().build("/device/nvr/service/get").navigation();
    }

    /**
     * Acts only on interception; the other callbacks do nothing. A null context means the reroute
     * starts with navigation(); otherwise it uses navigation(context, requestCode).
     */
    static class MyNavigationCallback implements NavigationCallback {

        Activity context;
        int requestCode;
        public MyNavigationCallback(Activity activity,int requestCode) {
            this.context = activity;
            this.requestCode = requestCode;
        }

        @Override
        public void onFound(Postcard postcard) {

        }

        @Override
        public void onLost(Postcard postcard) {

        }

        @Override
        public void onArrival(Postcard postcard) {

        }

        @Override
        public void onInterrupt(Postcard postcard) {
            // The reroute is posted to the main thread, so the next navigation starts there no
            // matter which thread reported the interrupt.
            FenrofenExecutors.runOnMainThread(() -> {
                // An interrupted single-video route goes to the arenti variant, keeping the
                // original flags and extras.
                if (postcard.getPath().equals("/app/device/single/video/activity")) {
                    if (context == null)
                        ARouter.getInstance().build("/app/device/single/video/arenti/activity").withFlags(postcard.getFlags()).with(postcard.getExtras()).navigation();
                    else
                        ARouter.getInstance().build("/app/device/single/video/arenti/activity").withFlags(postcard.getFlags()).with(postcard.getExtras()).navigation(context, requestCode);
                } else if (postcard.getPath().equals("/app/device/set/activity")) {
                    Logger.d("onInterrupt", "2");
                    // The reroute happens only when the new settings UI is on; otherwise the
                    // interrupted settings navigation is dropped.
                    if (CustomUiManager.isNewSettingUI()) {
                        // 判断是不是老设置
                        String path = "/app/device/set/activityNew";
                        // For example, devTypeID 12 keeps the original path
                        // "/app/device/set/activity", while other types go to
                        // "/app/device/set/activityNew".
                        if(isOld(postcard)) {
                            path = "/app/device/set/activity";
                        }
                        if(context == null)
                            ARouter.getInstance().build(path).withFlags(postcard.getFlags()).with(postcard.getExtras()).navigation();
                        else
                            ARouter.getInstance().build(path).withFlags(postcard.getFlags()).with(postcard.getExtras()).navigation(context, requestCode);
                    }
                }
            });
        }
    }

    public static boolean isOld(Postcard postcard) {
        // With no extras the result is false. Otherwise it is true only when the "cameraInfo"
        // device type is 12 or 13.
        if (postcard.getExtras() != null) {
            CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
            if(cameraInfo.getDevTypeID()==12 || cameraInfo.getDevTypeID()==13) {
                return true;
            }
        }
        return false;
    }

}
