package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 55: add a 4G camera (SIM check by ICCID). */
@RunWith(RobolectricTestRunner.class)
public class AddA4GCameraTest extends AccountJobSupport {

    @Test
    public void aSimWithoutTrafficIsCheckedAndLeadsToBuyingTraffic() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        cloud.getSettings("89860012345678901234").put("status", 3);
        Activity sim = AddDeviceSupport.simChecked("SN0055", null, "89860012345678901234");
        CameraJobSupport.waitFor(() -> cloud.lastRequest("getICCIDStatus") != null);
        assertNotNull("the SIM was not checked", cloud.lastRequest("getICCIDStatus"));
        assertEquals("89860012345678901234", cloud.lastRequest("getICCIDStatus").getString("devId"));
        AddDeviceSupport.tapInDialog(sim.getString(R.string.device_alert_card_no_traffic_to_buy));

        Intent next = HomeMsgHelpJobSupport.nextStarted(sim);
        assertEquals(TrafficManagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isNetWorkBad", false));
    }
}
