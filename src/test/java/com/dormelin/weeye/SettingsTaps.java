package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The camera-settings and sharing job tests' way from screen to screen: a tap through UserTaps, then the screen it started. */
final class SettingsTaps {
    private SettingsTaps() {
    }

    /** Taps the row showing this title and opens the screen it started (none when expected is null). */
    static <T extends Activity> T row(Activity from, int title, Class<T> expected) throws Exception {
        UserTaps.tapText(laidOut(from), from.getString(title));
        return expected == null ? null : opened(from, expected);
    }

    /** Taps the view with this id and opens the screen it started. */
    static <T extends Activity> T open(Activity from, int id, Class<T> expected) throws Exception {
        laidOut(from);
        UserTaps.tap(from, id);
        return opened(from, expected);
    }

    /** The decor view of the screen, laid out in the 1080x1920 window as a user sees it. */
    static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /** The root of the view's window, laid out in the 1080x1920 window (a list's rows exist only once it is). */
    static View laidOut(View view) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        if (root.isLayoutRequested() || root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(UserTaps.WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(UserTaps.HEIGHT, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, UserTaps.WIDTH, UserTaps.HEIGHT);
        }
        return root;
    }

    /** Taps the OK of the time/value picker shown last, after turning its wheels. */
    static void pickInLatestPicker(int first, int second) throws Exception {
        com.fenrofen.base.view.pop.TimeSetPop picker = (com.fenrofen.base.view.pop.TimeSetPop) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no picker shown", picker);
        DeviceSettingsSupport.turn(picker.getContentView().findViewById(R.id.options_hour), first);
        DeviceSettingsSupport.turn(picker.getContentView().findViewById(R.id.options_min), second);
        UserTaps.tapText(picker.getContentView(), picker.getContentView().getContext().getString(R.string.com_ok));
        DeviceSettingsSupport.settle();
    }

    /** Adds a period from a schedule list: its add screen, start and end picked, one day ticked, then submitted. */
    static com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity addPeriod(Activity list, int startHour, int startMinute, int endHour, int endMinute, int day) throws Exception {
        com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity add = open(list, R.id.btn_add, com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity.class);
        UserTaps.tap(add.findViewById(R.id.start_layout));
        pickInLatestPicker(startHour, startMinute);
        UserTaps.tap(add.findViewById(R.id.end_layout));
        pickInLatestPicker(endHour, endMinute);
        UserTaps.tap(add.findViewById(day));
        UserTaps.tap(add.findViewById(R.id.iv_submit));
        return add;
    }

    /** Taps the shown text of the dialog shown last. */
    static void tapInLatestDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        UserTaps.tapText(laidOut(dialog.getWindow().getDecorView()), text);
    }

    /** The screen a route opened (ARouter starts it from the application), opened with its intent. */
    static <T extends Activity> T routed(Class<T> expected) throws Exception {
        Intent[] next = {null};
        DeviceSettingsSupport.waitFor(() -> (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("the route opened no screen", next[0]);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next[0]).setup().get();
        DeviceSettingsSupport.settle();
        return screen;
    }

    private static <T extends Activity> T opened(Activity from, Class<T> expected) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The phone turns to the orientation the screen's manifest entry asks for before it shows the screen.
        if (from.getPackageManager().getActivityInfo(next.getComponent(), 0).screenOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        }
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        DeviceSettingsSupport.settle();
        return screen;
    }
}
