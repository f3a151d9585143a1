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
    public static Intent getIntent(Context context, String str, Bundle bundle) {
        return getIntent(context, str, -1, bundle);
    }

    public static Intent getIntent(Context context, String str, int i, Bundle bundle) {
        Class<?> destination = getDestination(str);
        if (destination == null) {
            return null;
        }
        Intent intent = new Intent(context, destination);
        if (i != -1) {
            intent.setFlags(i);
        } else if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static Class<?> getIntent(Context context, String str) {
        try {
            Postcard build = ARouter.getInstance().build(str);
            LogisticsCenter.completion(build);
            Class<?> destination = build.getDestination();
            new Intent(context, destination);
            return destination;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Class<?> getDestination(String str) {
        try {
            Postcard build = ARouter.getInstance().build(str);
            LogisticsCenter.completion(build);
            return build.getDestination();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void goActivity(String str) {
        ARouter.getInstance().build(str).navigation();
    }

    public static void goActivity2(String str) {
        ARouter.getInstance().build(str).navigation((Context) null, new MyNavigationCallback((Activity) null, -1));
    }

    public static Object getActivity(String str) {
        if (str.equals("/app/app/activity/take")) {
            return ARouter.getInstance().build(str).navigation();
        }
        return ARouter.getInstance().build(str).navigation();
    }

    public static void goActivity(String str, int i) {
        ARouter.getInstance().build(str).withFlags(i).navigation((Context) null, new MyNavigationCallback((Activity) null, -1));
    }

    public static void goActivity(String str, int i, Bundle bundle) {
        ARouter.getInstance().build(str).withFlags(i).with(bundle).navigation((Context) null, new MyNavigationCallback((Activity) null, -1));
    }

    public static void goActivity(String str, Bundle bundle) {
        ARouter.getInstance().build(str).with(bundle).navigation((Context) null, new MyNavigationCallback((Activity) null, -1));
    }

    public static void goActivityForResult(String str, Bundle bundle, Activity activity, int i) {
        ARouter.getInstance().build(str).with(bundle).navigation(activity, i, new MyNavigationCallback(activity, i));
    }

    private static android.support.v4.app.ActivityOptionsCompat supportOptions(ActivityOptionsCompat options) {
        return new android.support.v4.app.ActivityOptionsCompat() {
            @Override
            public Bundle toBundle() {
                return options.toBundle();
            }
        };
    }

    public static void goActivity(String str, Context context, Bundle bundle, ActivityOptionsCompat activityOptionsCompat) {
        ARouter.getInstance().build(str).with(bundle).withOptionsCompat(supportOptions(activityOptionsCompat)).navigation(context);
    }

    public static void goActivity(String str, Context context, ActivityOptionsCompat activityOptionsCompat) {
        ARouter.getInstance().build(str).withOptionsCompat(supportOptions(activityOptionsCompat)).navigation(context);
    }

    public static void goActivityWithFalgs(String str, Bundle bundle) {
        ARouter.getInstance().build(str).withFlags(268435456).with(bundle).navigation();
    }

    public static INvrService getNvrService() {
        return (INvrService) ARouter.getInstance().build("/device/nvr/service/get").navigation();
    }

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
            FenrofenExecutors.runOnMainThread(() -> {
                if (postcard.getPath().equals("/app/device/single/video/activity")) {
                    if (context == null)
                        ARouter.getInstance().build("/app/device/single/video/arenti/activity").withFlags(postcard.getFlags()).with(postcard.getExtras()).navigation();
                    else
                        ARouter.getInstance().build("/app/device/single/video/arenti/activity").withFlags(postcard.getFlags()).with(postcard.getExtras()).navigation(context, requestCode);
                } else if (postcard.getPath().equals("/app/device/set/activity")) {
                    Logger.d("onInterrupt", "2");
                    if (CustomUiManager.isNewSettingUI()) {
                        // 判断是不是老设置
                        String path = "/app/device/set/activityNew";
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
        if (postcard.getExtras() != null) {
            CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
            if(cameraInfo.getDevTypeID()==12 || cameraInfo.getDevTypeID()==13) {
                return true;
            }
        }
        return false;
    }

}
