/*
 * Checks that searching the region list for Spain, tapping the match and returning shows that
 * region on the login screen. Before each test, reflection sets ButterKnife's static debounce flag
 * to enabled and sets DataBaseManager's stored instance to null. This keeps clicks from being
 * ignored and keeps a database object from one test out of the next. The activity result is handed
 * back by hand, since the two activities are built separately.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.activity.user.RegionActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choose country/region (server region). */
@RunWith(RobolectricTestRunner.class)
public class ChooseCountryOrRegionTest extends AccountJobSupport {

    @org.junit.Before
    public void enableClicks() throws Exception {
        // When DebouncingOnClickListener's static enabled flag is left false, ButterKnife-bound
        // clicks are dropped, so each test sets it back to true.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        java.lang.reflect.Field saved = com.fenrofen.base.util.db.DataBaseManager.class.getDeclaredField("instance");
        saved.setAccessible(true);
        saved.set(null, null);
    }

    @Test
    public void aRegionFoundBySearchIsShownOnTheLoginScreen() throws Exception {
        AppHost.startStandIns();
        // The login screen opens after a null user is saved, so it starts with no stored user.
        FenrofenUser.getInstance().saveUser(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleUntil(() -> false);
        UserTaps.tap(login, R.id.layout_region);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("the region list did not open", next);
        assertEquals(RegionActivity.class.getName(), next.getComponent().getClassName());

        RegionActivity regions = Robolectric.buildActivity(RegionActivity.class, next).setup().get();
        UserTaps.type(regions.findViewById(R.id.et_region_search), "Spain");
        androidx.recyclerview.widget.RecyclerView list = regions.findViewById(R.id.recycler_region);
        // The search filter is checked right after typing, before any idling, so it has to apply
        // at once.
        assertTrue("the search found nothing", list.getAdapter().getItemCount() > 0);
        // Idles for a bound of 2 with a condition that never holds, so the filtered rows are laid
        // out before the tap looks for the Spain text.
        idleUntil(() -> false, 2);
        UserTaps.tapText(list, "Spain");
        idleUntil(regions::isFinishing);
        assertTrue(regions.isFinishing());
        Intent result = shadowOf(regions).getResultIntent();
        // The result carries a RegionInfo as a Serializable under the key regionInfo, and Spain is
        // expected to have the country code ES.
        RegionInfo chosen = (RegionInfo) result.getSerializableExtra("regionInfo");
        assertEquals("ES", chosen.getCountryCode());

        // Hands back the original intent together with the region screen's result, so the login
        // screen handles it as the answer to its own request.
        shadowOf(login).receiveResult(next, Activity.RESULT_OK, result);
        assertEquals(chosen.getRegionName(), ((TextView) login.findViewById(R.id.tv_region)).getText().toString());
    }
}
