package com.dormelin.weeye;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared steps of the camera, call and add-device job tests: a signed-in account and a bounded main-looper wait. */
final class CameraJobSupport {
    private CameraJobSupport() {
    }

    static CloudStub signedIn() throws Exception {
        AccountJobSupport.clicksEnabled();
        CloudStub cloud = AppHost.startStandIns();
        AccountJobSupport.signIn(cloud, "cam@example.com", "secret12");
        return cloud;
    }

    static CameraInfo camera(String id) {
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID(id);
        camera.setSnNum(id);
        camera.setDeviceUUID(id);
        camera.setDeviceName("Porch");
        camera.setDevTypeID(1);
        camera.setState(true);
        return camera;
    }

    /** The controller of the live view that openLiveView opened last (a test turns the phone through it). */
    static org.robolectric.android.controller.ActivityController<SingleVideoPlayActivity> liveView;

    /** Opens live view the way the home list does: route /app/device/single/video/activity with the camera. */
    static SingleVideoPlayActivity openLiveView(CameraInfo camera) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class);
        intent.putExtra("cameraInfo", camera);
        intent.putExtra("type", 0);
        liveView = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup();
        SingleVideoPlayActivity activity = liveView.get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    /** Opens the home tab of a signed-in account whose family holds one two-lens camera (a non-empty msc), shown in row 1. */
    static com.dormelin.weeye.view.activity.MainActivity homeWithTwoLensCamera(String id) throws Exception {
        return homeWithTwoLensCamera(id, "{}");
    }

    /** The same, with the camera's abilities (such as {"ptz":1,"pcr":1}) as its cloud record lists them. */
    static com.dormelin.weeye.view.activity.MainActivity homeWithTwoLensCamera(String id, String abilities) throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        com.alibaba.fastjson.JSONObject camera = com.alibaba.fastjson.JSON.parseObject(String.format("{\"deviceID\":\"%1$s\",\"snNum\":\"%1$s\",\"deviceUUID\":\"%1$s\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"state\":true,\"master\":true,\"familyId\":\"F1\"}", id));
        camera.putAll(com.alibaba.fastjson.JSON.parseObject(abilities));
        camera.put("msc", "[{\"v_id\":0,\"bps2\":{\"0\":\"1920x1080\",\"1\":\"640x360\"}},{\"v_id\":1,\"bps2\":{\"0\":\"1920x1080\",\"1\":\"640x360\"}}]");
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage", camera);
        com.dormelin.weeye.view.activity.MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2);
        return main;
    }

    /** Puts a card in the stand-in camera with one recording today (00:00:10-00:05:10), in the keys the device controller reads. */
    static void sdCardWithTodaysRecording(String id) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        com.alibaba.fastjson.JSONObject card = com.dormelin.standin.StandInDevice.device(id).params;
        card.put("sdStatus", 1);
        card.put("sdCapacity", 32000);
        card.put("sdRemainingCapacity", 16000);
        card.put(String.format("playbackDays%04d%02d", today.get(1), today.get(2) + 1), com.alibaba.fastjson.JSON.parseArray("[" + today.get(5) + "]"));
        card.put(String.format("videoFragments%04d%02d%02d", today.get(1), today.get(2) + 1, today.get(5)), com.alibaba.fastjson.JSON.parseArray("[{\"st\":\"000010\",\"et\":\"000510\",\"rt\":1}]"));
    }

    /** Stores one cloud recording today (00:00:10-00:05:10) for the device, in the answer shapes of the day and month queries. */
    static void cloudRecordingToday(CloudStub cloud, String devId) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        long user = FenrofenUser.getInstance().getUserInfo().getUserID();
        cloud.add(user, "cloudVideoTimeRecordInDay", com.alibaba.fastjson.JSON.parseObject(String.format("{\"yearMonthDay\":\"%04d%02d%02d\",\"records\":[{\"StartHour\":0,\"StartMinute\":0,\"StartSecond\":10,\"EndHour\":0,\"EndMinute\":5,\"EndSecond\":10,\"recordType\":1}],\"devId\":\"%s\"}",
                today.get(1), today.get(2) + 1, today.get(5), devId), com.alibaba.fastjson.parser.Feature.OrderedField));
        cloud.add(user, "cloudHaveVideoDaysInMonth", com.alibaba.fastjson.JSON.parseObject(String.format("{\"yearAndMonth\":\"%04d%02d\",\"days\":[%d],\"devId\":\"%s\"}",
                today.get(1), today.get(2) + 1, today.get(5), devId), com.alibaba.fastjson.parser.Feature.OrderedField));
    }

    static boolean deviceSession(java.util.function.Predicate<com.dormelin.standin.StandInDevice.Session> test) throws Exception {
        java.lang.reflect.Field field = com.dormelin.standin.StandInDevice.class.getDeclaredField("sessions");
        field.setAccessible(true);
        for (Object session : ((java.util.Map<?, ?>) field.get(null)).values()) {
            if (test.test((com.dormelin.standin.StandInDevice.Session) session)) return true;
        }
        return false;
    }

    /** The phone is on the Wi-Fi network with this name, with location on and its permissions granted (the add-device screens need both). */
    static void onWifi(String ssid) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.provider.Settings.Secure.putInt(app.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE, android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        org.robolectric.Shadows.shadowOf(info).setSSID(ssid);
        org.robolectric.Shadows.shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The cloud screens share one view model per flow until all their screens are destroyed, which a test's screens never are. */
    static void endCloudFlow() throws Exception {
        Class<?> provider = Class.forName("com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider");
        for (String name : new String[]{"stores", "owners"}) {
            java.lang.reflect.Field field = provider.getDeclaredField(name);
            field.setAccessible(true);
            java.util.Map<?, ?> map = (java.util.Map<?, ?>) field.get(null);
            for (Object value : map.values()) if (value instanceof androidx.lifecycle.ViewModelStore) ((androidx.lifecycle.ViewModelStore) value).clear();
            map.clear();
        }
    }

    /** The next screen of the app the activity opened, passing over system requests (permissions, settings) it made on the way. */
    static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        final Intent[] next = {null};
        waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getPackageName().equals(activity.getPackageName()));
        return next[0];
    }

    /** The first view of the given type in a screen's tree, e.g. one control of the live view's tool bar. */
    static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = findView(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AccountJobSupport.idleUntil(condition);
    }
}
