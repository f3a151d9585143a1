package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The base views' rules that playback rests on: the time ruler turns a drag into the time it points at. */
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
        layOut(frame);
        ruler.setCurrentTimeMillis(noon.getTimeInMillis());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        layOut(frame);

        List<Long> dragged = new ArrayList<>();
        ruler.setOnBarMoveListener(new OnBarMoveListener() {
            public void onDragBar(boolean isLeft, long currentTimeMillis) { dragged.add(isLeft ? currentTimeMillis : -currentTimeMillis); }
            public void onBarMoveFinish(long currentTimeMillis) { }
        });
        ruler.scrollBy(ruler.getZoom() + 320, 0);
        ruler.scrollBy(ruler.getZoom() + 320, 0);
        ruler.scrollBy(-(ruler.getZoom() + 320) / 2, 0);
        assertEquals("a drag was not reported", 3, dragged.size());
        assertEquals("one item is ten minutes", 10 * 60 * 1000, dragged.get(1) - dragged.get(0));
        assertEquals("a drag back is reported as such, half an item back", -dragged.get(1) + 5 * 60 * 1000, dragged.get(2).longValue());
        assertEquals(-dragged.get(2), ruler.getCurrentTimeMillis());
        assertTrue("the time moved the wrong way", dragged.get(0) > noon.getTimeInMillis());
    }

    private static void layOut(View view) {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 200);
    }
}
