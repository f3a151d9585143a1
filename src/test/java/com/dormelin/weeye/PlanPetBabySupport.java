package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fenrofen.base.view.pop.TimeSetPop;

import org.robolectric.RuntimeEnvironment;

/** Taps the plan, pet and baby job tests share beyond UserTaps. */
final class PlanPetBabySupport {

    private PlanPetBabySupport() {
    }

    /** Lays the window out on the 1080x1920 screen, so a list's rows exist where a user sees them. */
    static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(UserTaps.WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(UserTaps.HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, UserTaps.WIDTH, UserTaps.HEIGHT);
    }

    /** Turns the wheels of the picker shown last and taps its OK as a user does. */
    static void pick(int first, int second) throws Exception {
        TimeSetPop picker = (TimeSetPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no picker shown", picker);
        DeviceSettingsSupport.turn(picker.getContentView().findViewById(R.id.options_hour), first);
        DeviceSettingsSupport.turn(picker.getContentView().findViewById(R.id.options_min), second);
        UserTaps.tapText(picker.getContentView(), picker.getContentView().getContext().getString(R.string.com_ok));
        DeviceSettingsSupport.settle();
    }
}
