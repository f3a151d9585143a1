package com.dormelin.weeye;

import android.view.View;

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
}
