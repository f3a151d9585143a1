/*
 * Tests two base views by themselves, each in a bare activity. The ruler test sets a fixed noon
 * time, scrolls the ruler forward twice and back half a step, and checks the times a listener
 * records. The siren test drives SirenView with a proxy control that logs each method called on
 * it. It uses the looper's clock to check the countdown, closing the siren, and the button coming
 * back.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.SirenView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The base views' rules that live view and playback rest on: the time ruler's time from a drag, the siren control's states. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    @Test
    public void draggingTheRulerOneItemMovesTheTimeTenMinutes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RulerView ruler = new RulerView(screen, null);
        FrameLayout frame = new FrameLayout(screen);
        frame.addView(ruler);
        screen.setContentView(frame);
        Calendar noon = Calendar.getInstance();
        noon.set(2026, Calendar.MARCH, 3, 12, 0, 0);
        noon.set(Calendar.MILLISECOND, 0);
        // The ruler is laid out before the time is set so it has a width, and again afterwards so
        // the set time is applied at that width.
        layOut(frame);
        ruler.setCurrentTimeMillis(noon.getTimeInMillis());
        ShadowLooper.idleMainLooper();
        layOut(frame);

        List<Long> dragged = new ArrayList<>();
        ruler.setOnBarMoveListener(new OnBarMoveListener() {
            // Forward drags are stored as positive times and backward drags as negative times, so
            // one list keeps both the time and the direction.
            public void onDragBar(boolean isLeft, long currentTimeMillis) { dragged.add(isLeft ? currentTimeMillis : -currentTimeMillis); }
            public void onBarMoveFinish(long currentTimeMillis) { }
        });
        // A scroll of getZoom() + 320 is treated as one item; with two of them, the recorded times
        // differ by 600000 ms.
        ruler.scrollBy(ruler.getZoom() + 320, 0);
        ruler.scrollBy(ruler.getZoom() + 320, 0);
        // A half-item scroll back is expected as a backward drag to the second time minus 300000
        // ms, stored negated.
        ruler.scrollBy(-(ruler.getZoom() + 320) / 2, 0);
        assertEquals("a drag was not reported", 3, dragged.size());
        assertEquals("one item is ten minutes", 10 * 60 * 1000, dragged.get(1) - dragged.get(0));
        assertEquals("a drag back is reported as such, half an item back", -dragged.get(1) + 5 * 60 * 1000, dragged.get(2).longValue());
        // The ruler's own time must match the last reported time, the negation of the stored
        // backward value.
        assertEquals(-dragged.get(2), ruler.getCurrentTimeMillis());
        // Dragging forward must move the time later than noon.
        assertTrue("the time moved the wrong way", dragged.get(0) > noon.getTimeInMillis());
    }

    @Test
    public void theSirenCountdownHidesTheButtonCountsDownAndGivesItBack() {
        List<String> asked = new ArrayList<>();
        PlayControlImp control = (PlayControlImp) Proxy.newProxyInstance(PlayControlImp.class.getClassLoader(),
                new Class<?>[]{PlayControlImp.class}, (proxy, method, args) -> {
                    asked.add(method.getName());
                    // Boolean methods return false and all others return null, and every call is
                    // logged by name.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SirenView siren = new SirenView(screen, BasePlayControlView.ViewStyle.NORMAL, control, R.layout.layout_siren_item);
        TextView countdown = siren.findViewById(R.id.tv_siren_time);
        View countdownArea = siren.findViewById(R.id.rl_siren_time);

        // A count of 3 hides the siren button and shows the countdown area starting at "3".
        siren.startShowSirenTimeView(3);
        assertEquals(View.GONE, siren.tvPlayControl.getVisibility());
        assertEquals(View.VISIBLE, countdownArea.getVisibility());
        assertEquals("3", countdown.getText().toString());
        // After 1.5 s on the looper's clock, the shown number must have gone down.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue("the countdown did not count", Integer.parseInt(countdown.getText().toString()) < 3);
        countdownArea.performClick();
        // Tapping the countdown must call only onCloseSirenClick.
        assertEquals("[onCloseSirenClick]", asked.toString());

        // After 3 more seconds, 4.5 s in total and longer than the count of 3, the button must be
        // back, enabled, and the countdown gone.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, siren.tvPlayControl.getVisibility());
        assertTrue(siren.tvPlayControl.isEnabled());
        assertEquals(View.GONE, countdownArea.getVisibility());
        // With a count of 0, the button stays tappable, and its click must ask the control for
        // startSiren.
        siren.startShowSirenTimeView(0);
        siren.tvPlayControl.performClick();
        assertEquals("[onCloseSirenClick, startSiren]", asked.toString());
    }

    private static void layOut(View view) {
        // Gives the view the display's full width and a fixed height of 200, both exactly, so the
        // ruler has a real size.
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 200);
    }
}
