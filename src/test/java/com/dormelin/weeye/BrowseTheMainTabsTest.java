/*
 * Opens the main screen on the first tab of a signed-in account, then taps the bottom bar's
 * second, last and first entries and checks that the pager follows each tap. Pages are read
 * through the pager's FragmentPagerAdapter: the first must be the home page and the last the
 * account page, whose account text must be the signed-in address.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.fragment.HomeFragment;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar switches the main screen between home, messages and "me", which shows the signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTheMainTabsTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        ViewPager pager = main.nv_bottom_tap.getViewPager();
        int tabs = pager.getAdapter().getCount();
        // The tab count is read rather than fixed, so only the first and last positions are pinned
        // to particular pages.
        assertTrue("home, messages and me at least", tabs >= 3);
        assertTrue(pageAt(main, 0) instanceof HomeFragment);
        assertTrue(pageAt(main, tabs - 1) instanceof AccountFragment);

        UserTaps.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        AccountJobSupport.quiet(5);
        // After each tap, the pager's current item must equal the tapped entry's index.
        assertEquals(1, pager.getCurrentItem());

        UserTaps.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(tabs - 1));
        AccountJobSupport.quiet(5);
        assertEquals(tabs - 1, pager.getCurrentItem());
        TextView account = pageAt(main, tabs - 1).getView().findViewById(R.id.tv_account);
        assertEquals("home@example.com", account.getText().toString());

        UserTaps.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(0));
        AccountJobSupport.quiet(5);
        assertEquals(0, pager.getCurrentItem());
    }

    private static Fragment pageAt(MainActivity main, int index) {
        // The cast requires the pager's adapter to be a FragmentPagerAdapter; getItem is asked for
        // the page at the index.
        return ((androidx.fragment.app.FragmentPagerAdapter) main.nv_bottom_tap.getViewPager().getAdapter()).getItem(index);
    }
}
