package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The family, scene, hunting camera, NVR, chime, plug and jingle job tests' steps, acted as a user through UserTaps. */
final class SmartHomeJobSupport {
    private SmartHomeJobSupport() {
    }

    /** Lays the screen out in the 1080x1920 window, as it is drawn, so that its lists hold their rows. */
    static void laidOut(View view) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(UserTaps.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(UserTaps.HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, UserTaps.WIDTH, UserTaps.HEIGHT);
    }

    /** Taps the view with this id and opens the screen the app starts from it. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) throws InterruptedException {
        UserTaps.tap(from, id);
        return started(from, type);
    }

    /** Taps the row or control that shows this text and opens the screen the app starts from it. */
    static <T extends Activity> T openText(Activity from, String text, Class<T> type) throws InterruptedException {
        laidOut(from.getWindow().getDecorView());
        UserTaps.tapText(from.getWindow().getDecorView(), text);
        return started(from, type);
    }

    static <T extends Activity> T started(Activity from, Class<T> type) throws InterruptedException {
        Intent next = HomeMsgHelpJobSupport.nextStarted(from);
        assertNotNull(type.getSimpleName() + " did not open", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Gives the chime of the settings screen (firmware 12, records events) one doorbell that rings it, as the device list reports it. */
    static void chimeRungBy(String sn) {
        com.fenrofen.sdk.bean.CameraInfo chime = com.fenrofen.sdk.FenrofenUser.getInstance().getCameraInfo(), bell = new com.fenrofen.sdk.bean.CameraInfo();
        bell.setDeviceID("7002");
        bell.setSnNum(sn);
        bell.setDeviceName("Front door");
        bell.setDeviceIcon("");
        bell.setRng(1);
        chime.setSubDevices(new java.util.ArrayList<>(java.util.Collections.singletonList(bell)));
        chime.setVer(12);
        chime.setRen(1);
    }

    /** Taps the button of the dialog on top that shows this text. */
    static void tapInDialog(String text) {
        laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The row of a list at this position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        laidOut(list);
        list.scrollToPosition(position);
        laidOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("the list shows no row " + position, holder);
        return holder.itemView;
    }

    /** Touches a shown seek bar where the given value lies, as a finger sets it. */
    static void slide(SeekBar bar, int value) {
        ShadowLooper.idleMainLooper();
        assertTrue("the seek bar is not shown", bar.isShown() && bar.getWidth() > 0);
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + track * (value - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("the seek bar did not take the value", value, bar.getProgress());
    }
}
