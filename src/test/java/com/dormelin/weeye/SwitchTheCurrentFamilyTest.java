/*
 * Drives the home tab through a family switch under Robolectric. Two families are seeded in the
 * cloud stub, each with one master camera. The test taps the family name, picks the second family
 * in the pop-up, and checks the label, the pop-up and the device list. The @After method closes
 * the main screens and stops every CloudStub, so no cloud is left running into the next test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The family name on the home tab opens the family pop-up; picking another family shows its devices. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTheCurrentFamilyTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void pickingAnotherFamilyShowsItsDevices() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        HomeMsgHelpJobSupport.seedFamily(cloud, "F2", "Lake house",
                JSON.parseObject("{\"deviceID\":\"CAM002\",\"deviceName\":\"Jetty\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F2\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        TextView family = main.findViewById(R.id.tvFamilyName);
        // Cottage is the first family seeded, so waiting for its name shows the home tab has
        // loaded before the tap.
        HomeMsgHelpJobSupport.waitFor(() -> "Cottage".contentEquals(family.getText()));

        UserTaps.tap(family);
        AccountJobSupport.quiet(5);
        // Robolectric keeps the most recently shown PopupWindow on the application shadow, so the
        // pop-up is found without a view id.
        PopupWindow pop = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue("the family pop-up is not shown", pop != null && pop.isShowing());
        UserTaps.tapText(pop.getContentView(), "Lake house");
        HomeMsgHelpJobSupport.waitFor(() -> "Lake house".contentEquals(family.getText()));

        assertEquals("Lake house", family.getText().toString());
        assertTrue("the pop-up stayed open", !pop.isShowing());
        assertNotNull("the new family's device is not listed", HomeMsgHelpJobSupport.findText(HomeMsgHelpJobSupport.homeList(main), "Jetty"));
    }
}
