package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The live-view and call tests' steps: a control of the live view's paged tool bar, tapped as a user swipes to its page and taps it. */
final class LiveViewSupport {
    private LiveViewSupport() {
    }

    /** Swipes the tool pager that holds the first control of this type to its page and taps the control's word. */
    static void tapControl(Activity activity, Class<? extends View> type) {
        View control = CameraJobSupport.findView(activity.getWindow().getDecorView(), type);
        assertNotNull("the screen shows no " + type.getSimpleName(), control);
        View page = control;
        while (page.getParent() instanceof View && !(page.getParent() instanceof ViewPager)) page = (View) page.getParent();
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            pager.setCurrentItem(page.getLeft() / Math.max(1, pager.getWidth()), false);
        }
        UserTaps.tap(control.findViewById(R.id.tv_play_control));
    }

    /** Lays the screen out in its 1080x1920 window, as the phone does before it draws, so that a list shows its rows. */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(UserTaps.WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(UserTaps.HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, UserTaps.WIDTH, UserTaps.HEIGHT);
    }
}
