package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.view.activity.FirstInActivity;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-use guide pages through its pictures; tapping the last one marks it seen and opens the log-in. */
@RunWith(RobolectricTestRunner.class)
public class PageThroughTheFirstUseGuideTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theLastPageLeadsToTheLogIn() throws Exception {
        AppHost.startStandIns();
        // Sets the flag that the test later expects the last tap to turn back to false.
        PreferenceUtils.getInstance().setFirstEnterGuide(true);
        FirstInActivity guide = Robolectric.buildActivity(FirstInActivity.class).setup().get();
        ViewPager pages = (ViewPager) ((ViewGroup) guide.findViewById(R.id.guide_CustomView)).getChildAt(0);
        assertEquals("three guide pictures", 3, pages.getAdapter().getCount());

        for (int i = 1; i < 3; i++) {
            // Jumps to each later page without animation and lets the app idle between moves.
            pages.setCurrentItem(i, false);
            AccountJobSupport.quiet(2);
        }
        assertEquals(2, pages.getCurrentItem());
        assertTrue("the guide closed before the end", !guide.isFinishing());
        android.view.View last = null;
        // Keeps the last page view that has a click listener; only that view is expected to react
        // to a tap.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) last = pages.getChildAt(i);
        }
        assertNotNull("the last page cannot be tapped", last);
        UserTaps.tap(last);

        final Intent[] started = {null};
        // Same one-element array pattern: the polled intent is kept because getNextStartedActivity
        // removes it from the queue.
        HomeMsgHelpJobSupport.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 50);
        Intent next = started[0];
        assertNotNull("the last page opened nothing", next);
        assertEquals("com.dormelin.weeye.view.activity.user.LoginActivity", next.getComponent().getClassName());
        assertFalse("the guide would show again", PreferenceUtils.getInstance().getFirstEnterGuide());
        assertTrue(guide.isFinishing());
    }
}
