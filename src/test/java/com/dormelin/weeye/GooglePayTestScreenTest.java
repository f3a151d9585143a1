/*
 * Swaps a recording subclass of GooglePayServiceImpl into ARouter's provider map, so the Google
 * Pay test screen uses it when opened from the account tab's debug menu. The subclass logs each
 * launch's arguments and counts purchase queries. It notes any purchase it is handed without
 * processing it. The test taps five buttons in order and compares the launch log, then pauses and
 * resumes the screen to expect a second purchase query. @After removes the entry so later tests
 * get their own billing.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.alibaba.android.arouter.facade.template.IProvider;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.setting.GooglePayTestActivity;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.LaunchBillingCallback;
import com.fenrofen.google_pay.GooglePayServiceImpl;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Google Pay test screen, opened from the account tab's hidden debug menu. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTestScreenTest {

    /** The billing stand-in as ARouter serves it, noting what the screen asks of it. */
    static class SeenBilling extends GooglePayServiceImpl {
        /**
         * One entry per queryAndLaunch call, with the four arguments joined by spaces. For
         * example, cccc01 with false, false and an empty old id gives cccc01 false false followed
         * by a trailing space.
         */
        final List<String> launches = new ArrayList<>();
        /**
         * One word per purchase handed over: once or subscription.
         */
        final List<String> paid = new ArrayList<>();
        /**
         * Counts queryPurchasesAsync calls. Setting up the screen makes it 1, and a resume makes
         * it 2.
         */
        int purchaseQueries;

        @Override
        public void queryAndLaunch(Activity activity, LaunchBillingCallback callback, String productId, boolean needUpgrade,
                                   boolean isRestore, String oldSubscribeid) {
            launches.add(productId + " " + needUpgrade + " " + isRestore + " " + oldSubscribeid);
            // The inherited launch still runs after the call is logged.
            super.queryAndLaunch(activity, callback, productId, needUpgrade, isRestore, oldSubscribeid);
        }

        @Override
        public void queryPurchasesAsync() {
            purchaseQueries++;
            super.queryPurchasesAsync();
        }

        @Override
        public void handleSubscriptionPurchase(GooglePurchase purchase, boolean shouldRecycler, int source) {
            // Replaces handling instead of extending it, so no purchase is processed. The empty
            // list at the end shows that none arrived.
            paid.add("subscription");
        }

        @Override
        public void handleOncePurchase(GooglePurchase purchase, boolean shouldRecycler) {
            paid.add("once");
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<Class, IProvider> providers() throws Exception {
        // ARouter's Warehouse holds providers in a static map reached by reflection. The test
        // relies on an instance stored under GooglePayServiceImpl.class being the one returned to
        // the screen.
        java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        field.setAccessible(true);
        return (Map<Class, IProvider>) field.get(null);
    }

    @After
    public void stopStandIns() throws Exception {
        // The map is static, so without this removal the instance would still be served in later
        // tests.
        providers().remove(GooglePayServiceImpl.class);
        CloudStub.stopAll();
    }

    @Test
    public void eachButtonLaunchesItsProductAndNothingIsPaid() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        SeenBilling billing = new SeenBilling();
        // Registered before the main screen opens, so every lookup in this test finds it.
        providers().put(GooglePayServiceImpl.class, billing);
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        AccountFragment account = HomeMsgHelpJobSupport.accountWithDebugMenu(main);
        View entry = account.getView().findViewById(R.id.layoutGooglePayTest);
        assertEquals(View.VISIBLE, entry.getVisibility());
        UserTaps.tap(entry);
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(GooglePayTestActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<GooglePayTestActivity> controller = Robolectric.buildActivity(GooglePayTestActivity.class, next).setup();
        GooglePayTestActivity pay = controller.get();
        // Setup alone has already asked for purchases once.
        assertEquals(1, billing.purchaseQueries);

        for (int id : new int[]{R.id.btnTest1, R.id.btnTest2, R.id.btnTest3, R.id.btnTest4, R.id.btnTest5}) {
            UserTaps.tap(pay, id);
            // Idles after each tap so the launch is logged before the next button is pressed.
            AccountJobSupport.quiet(3);
        }
        // The entries follow the tap order, btnTest1 to btnTest5. The two flags are needUpgrade
        // and isRestore, and each old id is empty, which leaves the trailing space.
        assertEquals(Arrays.asList("cccc01 false false ", "sub_event_m_30_1_cloud2_v3_d true false ", "test_0001 true false ",
                "test_0002 true true ", "test_sub_1 true false "), billing.launches);

        // Pausing and resuming plays a return to the screen, which must query purchases a second
        // time.
        controller.pause().resume();
        assertEquals("purchases are asked again on return", 2, billing.purchaseQueries);
        assertEquals("billing answers unpaid", new ArrayList<String>(), billing.paid);
        assertFalse(pay.isFinishing());
    }
}
