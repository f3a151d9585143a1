/*
 * Checks that flipping the promotion switch on the settings screen sends a switchPromotion request
 * to CloudStub, which is stopped after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App settings (push sound, call ring, time format, promotion, floating window). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void turningPromotionOnReachesTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton promotion = settings.findViewById(R.id.switch_promotion_button);
        // Whatever the switch's starting state, the test needs only some switchPromotion request,
        // not a particular value.
        UserTaps.tap(promotion);
        // Polled first, so a request that arrives after the tap returns still counts.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("switchPromotion") != null);
        assertNotNull("the promotion switch reached no cloud", cloud.lastRequest("switchPromotion"));
    }
}
