package com.dormelin.weeye;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.MainActivity;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the home, message, help and app-setting job tests: a signed-in account and bounded main-looper waits. */
final class HomeMsgHelpJobSupport {
    private HomeMsgHelpJobSupport() {
    }

    static CloudStub signedIn() throws Exception {
        clicksEnabled();
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("home@example.com", "secret12");
        final boolean[] done = {false, false};
        FenrofenUser.getInstance().loginWithAccount("1", "0", "home@example.com", "secret12", false, new ILoginCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                done[0] = true;
                done[1] = true;
            }

            @Override
            public void onError(int errorCode, String desc) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (!done[1]) throw new AssertionError("sign-in failed");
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

    /** ButterKnife re-enables clicks by a post on the main looper; a post left from an earlier test's looper never runs. */
    static void clicksEnabled() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static long userId() {
        return FenrofenUser.getInstance().getUserInfo().getUserID();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 200);
    }

    static boolean waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }

    /** Clicks the view showing the given text in the latest dialog; false when there is none. */
    static boolean clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) return false;
        View view = findText(dialog.getWindow().getDecorView(), text);
        if (view == null) return false;
        view.performClick();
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

    /** Opens the main screen as the sign-in does and selects one of its bottom tabs (0 home, 1 messages, -1 the last, account). */
    static MainActivity mainTab(int tab) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> false, 10);
        int count = main.nv_bottom_tap.getViewPager().getAdapter().getCount();
        main.nv_bottom_tap.selectTab(tab < 0 ? count - 1 : tab, false);
        waitFor(() -> false, 10);
        return main;
    }

    /** Waits until the view with this text shows under the activity's window and clicks it. */
    static boolean clickText(Activity activity, String text) throws InterruptedException {
        final View[] found = {null};
        waitFor(() -> (found[0] = findShown(activity.getWindow().getDecorView(), text)) != null);
        if (found[0] == null) return false;
        View view = found[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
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

    /** The list under the view holding the most items, laid out on a phone-sized area so its rows exist. */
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
        if (best != null && view == best.getRootView()) {
            best.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            best.layout(0, 0, 1080, 1920);
        }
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

    static Intent nextStarted(Activity activity) throws InterruptedException {
        final Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
