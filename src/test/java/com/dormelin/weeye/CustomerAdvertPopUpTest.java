/*
 * One Robolectric test seeds a customer advert in the CloudStub, waits for the main screen to show
 * it in a dialog, taps its content and checks that customer service opens with the advert id. It
 * also checks that the same id was sent in a getCustomerAdvertTransfer request.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen shows the customer advert the cloud has for the app; tapping it opens customer service for it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAdvertPopUpTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theAdvertShowsAndLeadsToCustomerService() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // The record gives an id, title and text; the title finds the dialog and the id is
        // followed into the next screen and the cloud.
        cloud.add(HomeMsgHelpJobSupport.userId(), "customerAdvert", JSON.parseObject(
                "{\"advertId\":\"AD77\",\"sourceApp\":\"998\",\"state\":1,\"advertTitle\":\"Spring offer\",\"advertText\":\"Ask us about cloud plans\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // Other dialogs may open on the main screen, so the wait requires that the latest dialog
        // carries the advert title.
        HomeMsgHelpJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spring offer") != null);
        Dialog advert = ShadowDialog.getLatestDialog();
        assertNotNull("no advert shown", advert);
        assertNotNull("the advert has no title", HomeMsgHelpJobSupport.findText(advert.getWindow().getDecorView(), "Spring offer"));
        assertTrue(advert.isShowing());

        // The content area is the tap target that leads on to customer service.
        UserTaps.tap(advert.findViewById(R.id.ll_content));
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertNotNull("tapping the advert opened nothing", next);
        // The target activity is compared by its full class name as a string.
        assertEquals("com.dormelin.weeye.view.activity.customer.CustomerServiceActivity", next.getComponent().getClassName());
        assertEquals("AD77", next.getStringExtra("KEY_CUS_ADVERTID"));
        assertTrue("the advert id did not reach the cloud", cloud.lastRequest("getCustomerAdvertTransfer").containsValue("AD77"));
    }
}
