package com.dormelin.weeye;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.stub.cloud.CloudStub;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the home, message, help and app-setting job tests: a signed-in account and bounded main-looper waits. */
final class HomeMsgHelpJobSupport {
    private HomeMsgHelpJobSupport() {
    }

    static CloudStub signedIn() throws Exception {
        AccountJobSupport.clicksEnabled();
        CloudStub cloud = AppHost.startStandIns();
        AccountJobSupport.signIn(cloud, "home@example.com", "secret12");
        return cloud;
    }

    /** Puts one camera in the signed-in user's device list, in the answer shape of getDeviceList_1. */
    static JSONObject seedCamera(CloudStub cloud, String deviceID, String name) {
        JSONObject camera = new JSONObject(true);
        camera.put("deviceID", deviceID);
        camera.put("snNum", deviceID);
        camera.put("deviceName", name);
        camera.put("devTypeID", 1);
        camera.put("tp", "1");
        camera.put("master", true);
        camera.put("state", true);
        JSONObject list = new JSONObject(true);
        for (java.lang.reflect.Field field : FenrofenDevice.class.getDeclaredFields()) {
            if (java.util.List.class.isAssignableFrom(field.getType())) list.put(field.getName(), new JSONArray());
        }
        list.getJSONArray("ipcs").add(camera);
        list.getJSONArray("allList").add(camera);
        cloud.add(userId(), "deviceList_", list);
        return camera;
    }

    /** Puts one family with one room and the given devices (CameraInfo fields) in the signed-in user's family list, as getFamilyList answers it. */
    static JSONObject seedFamily(CloudStub cloud, String familyId, String name, JSONObject... devices) {
        JSONObject family = new JSONObject(true);
        family.put("familyId", familyId);
        family.put("familyName", name);
        family.put("owner", true);
        family.put("roomList", JSONArray.parseArray("[{\"roomId\":\"" + familyId + "R\",\"roomName\":\"Kitchen\",\"roomDeviceList\":[]}]"));
        family.put("familyDeviceList", new JSONArray(java.util.Arrays.asList((Object[]) devices)));
        return seedHome(cloud, family);
    }

    /** Keeps the family for the signed-in user: the account's default home, while still as the cloud made it, becomes this family; later ones are added. */
    static JSONObject seedHome(CloudStub cloud, JSONObject family) {
        for (JSONObject kept : cloud.list(userId(), "family")) {
            if (kept.getBooleanValue("default") && kept.getString("familyId").equals(kept.getString("id"))) {
                kept.putAll(family);
                return kept;
            }
        }
        return cloud.add(userId(), "family", family);
    }

    /** The home tab's device list, laid out on a phone-sized area so its rows exist. */
    static androidx.recyclerview.widget.RecyclerView homeList(Activity main) {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.recyclerViewDevice);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static void clicksEnabled() throws Exception {
        AccountJobSupport.clicksEnabled();
    }

    static long userId() {
        return FenrofenUser.getInstance().getUserInfo().getUserID();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AccountJobSupport.idleUntil(condition);
    }

    static boolean waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        return AccountJobSupport.idleUntil(condition, rounds);
    }

    /** Clicks the view showing the given text in the latest dialog; false when there is none. */
    static boolean clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) return false;
        View view = findText(dialog.getWindow().getDecorView(), text);
        if (view == null) return false;
        UserTaps.tap(view);
        return true;
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> mains = new java.util.ArrayList<>();

    /** Destroys the main screens mainTab opened, so their subscriptions to app-wide events end with the test. */
    static void closeMains() {
        for (org.robolectric.android.controller.ActivityController<MainActivity> controller : mains) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        mains.clear();
    }

    /** Opens the main screen as the sign-in does and selects one of its bottom tabs (0 home, 1 messages, -1 the last, account). */
    static MainActivity mainTab(int tab) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(controller);
        MainActivity main = controller.get();
        AccountJobSupport.quiet(10);
        int count = main.nv_bottom_tap.getViewPager().getAdapter().getCount();
        main.nv_bottom_tap.selectTab(tab < 0 ? count - 1 : tab, false);
        AccountJobSupport.quiet(10);
        return main;
    }

    /** The user leaves the app once the home tab has kept its list on the phone (5 s after loading it) and starts it again on the home tab. */
    static MainActivity startAgain() throws InterruptedException {
        waitFor(() -> false, 60);
        closeMains();
        return mainTab(0);
    }

    /** Waits until the view with this text shows under the activity's window and clicks it. */
    static boolean clickText(Activity activity, String text) throws InterruptedException {
        final View[] found = {null};
        waitFor(() -> (found[0] = findShown(activity.getWindow().getDecorView(), text)) != null);
        if (found[0] == null) return false;
        View view = found[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        UserTaps.tap(view);
        return true;
    }

    static View findShown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first RecyclerView shown under the view, or null. */
    static androidx.recyclerview.widget.RecyclerView findList(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list under the view holding the most items, its window laid out again as it stands so its rows exist. */
    static androidx.recyclerview.widget.RecyclerView fullestList(View view) {
        androidx.recyclerview.widget.RecyclerView best = null;
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            best = (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = fullestList(((ViewGroup) view).getChildAt(i));
                if (found != null && (best == null || found.getAdapter().getItemCount() >= best.getAdapter().getItemCount())) best = found;
            }
        }
        if (best != null && view == best.getRootView()) DeviceSettingsSupport.layOutLists(best);
        return best;
    }

    /** Whether a row of the fullest list shows a view with this id (an empty list's placeholder has none). */
    static boolean rowShown(Activity activity, int id) {
        androidx.recyclerview.widget.RecyclerView list = fullestList(activity.getWindow().getDecorView());
        return list != null && list.findViewById(id) != null;
    }

    /** The most items any list under the activity's window holds. */
    static int listedItems(Activity activity) {
        return listedItems(activity.getWindow().getDecorView());
    }

    static int listedItems(View view) {
        int most = 0;
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            most = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) most = Math.max(most, listedItems(((ViewGroup) view).getChildAt(i)));
        }
        return most;
    }

    /** Puts one alarm message of today for the device in the signed-in user's messages, in the answer shape of getAlertMsg. */
    /** The main screen's account tab with its hidden debug entries shown (AccountFragment.toggleAppDebug). */
    static AccountFragment accountWithDebugMenu(MainActivity main) throws Exception {
        AccountFragment account = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment) account = (AccountFragment) fragment;
        }
        assertNotNull("no account tab", account);
        java.lang.reflect.Method toggle = AccountFragment.class.getDeclaredMethod("toggleAppDebug");
        toggle.setAccessible(true);
        toggle.invoke(account);
        if (account.getView().findViewById(R.id.layoutAppDebug).getVisibility() != View.VISIBLE) toggle.invoke(account);
        return account;
    }

    /** A cached camera of that id and name, and its newest alarm (unread, now) as the grouped alarm list reads it. */
    static void seedUnreadNewestAlarm(CloudStub cloud, String deviceID, String name) {
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID(deviceID);
        camera.setSnNum(deviceID);
        camera.setDeviceName(name);
        Preference.getPreference().setCacheDeviceList(java.util.Collections.singletonList(camera));
        // The camera is in the account's home, whose devices the main screen caches from the family list.
        seedFamily(cloud, "F1", "Cottage", JSONObject.parseObject("{\"deviceID\":\"" + deviceID + "\",\"snNum\":\"" + deviceID + "\",\"deviceName\":\"" + name + "\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        JSONObject newest = new JSONObject(true);
        newest.put("deviceID", Long.parseLong(deviceID));
        newest.put("devLocalTime", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
        newest.put("hasMsgFlag", "Y");
        newest.put("imageAlertType", 1);
        newest.put("channel", "0");
        cloud.add(userId(), "message", newest);
    }

    static JSONObject seedAlarm(CloudStub cloud, long msgID, String deviceID) {
        JSONObject alarm = new JSONObject(true);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        alarm.put("msgID", msgID);
        alarm.put("deviceID", Long.parseLong(deviceID));
        alarm.put("snNum", deviceID);
        alarm.put("eventTime", now);
        alarm.put("createDate", now);
        alarm.put("devLocalTime", now.replaceAll("[- :]", ""));
        alarm.put("imageAlertType", 1);
        alarm.put("isRead", "N");
        alarm.put("imageUrl", cloud.getBaseUrl() + "files/" + msgID + ".jpg");
        for (String list : new String[]{"aiInfoList", "aiVideoInfoList", "aiMultiVideoInfoList", "aiInfoTypeList", "customAiTagList", "urList", "videoUrl"}) {
            alarm.put(list, new JSONArray());
        }
        return cloud.add(userId(), "message", alarm);
    }

    /** FileProvider keeps the storage roots of the first test that used it; each test has its own storage folders. */
    static void freshFileRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Makes an online chime the current device and opens its settings once the device settings have loaded. */
    static com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity chimeSettings(CloudStub cloud) throws InterruptedException {
        cloud.getSettings("CH0001").put("status", "ONLINE");
        com.fenrofen.sdk.bean.CameraInfo chime = new com.fenrofen.sdk.bean.CameraInfo();
        chime.setDeviceID("7001");
        chime.setSnNum("CH0001");
        chime.setDeviceName("Hall chime");
        chime.setChime(true);
        chime.setProtocolVersion(4);
        FenrofenUser.getInstance().setCameraInfo(chime);
        com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity settings =
                Robolectric.buildActivity(com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity.class).setup().get();
        AccountJobSupport.quiet(10);
        return settings;
    }

    /** Clicks the view with this id and opens the screen it starts, which must be of the given type. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) throws InterruptedException {
        UserTaps.tap(from, id);
        Intent next = nextStarted(from);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) throw new AssertionError(type.getSimpleName() + " did not open: " + next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        final Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
