package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.fenrofen.base.view.pop.TimeSetPop;

import org.robolectric.RuntimeEnvironment;

/** Taps the plan, pet and baby job tests share beyond UserTaps. */
final class PlanPetBabySupport {

    private PlanPetBabySupport() {
    }

    /** Turns the wheels of the picker shown last and taps its OK as a user does. */
    static void pick(int first, int second) throws Exception {
        TimeSetPop picker = (TimeSetPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no picker shown", picker);
        picker.setSelectOptions(first, second);
        UserTaps.tapText(picker.getContentView(), picker.getContentView().getContext().getString(R.string.com_ok));
        DeviceSettingsSupport.settle();
    }
}
