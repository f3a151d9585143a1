/*
 * Drives the online-help device picker under Robolectric. A signed-in session gets a
 * customer-service record seeded on CloudStub, then a serial number is typed by hand and Done is
 * tapped. The test checks that the agent lookup carried that serial as its sign field and that
 * CustomerServiceActivity was the next screen started.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.user.OnlineHelpSelectActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choose device/SN for online help. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDeviceForOnlineHelpTest {

    @After
    public void stopStandIns() {
        // Shuts every CloudStub the test started, so the next test begins with no server left
        // running.
        CloudStub.stopAll();
    }

    @Test
    public void aTypedSerialNumberAsksTheCloudForAnAgentAndOpensTheChat() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        JSONObject agent = new JSONObject(true);
        agent.put("customerId", "cs1");
        agent.put("woNo", "wo1");
        agent.put("cloudType", "1");
        agent.put("brand", "home");
        // Seeded under the signed-in user's id, so the getCustomerServiceInfo2 answer for this
        // user carries this agent record.
        cloud.add(HomeMsgHelpJobSupport.userId(), "customerService", agent);
        OnlineHelpSelectActivity select = Robolectric.buildActivity(OnlineHelpSelectActivity.class).setup().get();
        // The screen asks for its device list on start; the serial is typed only after that
        // request has been sent.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("getDeviceList_1") != null);
        UserTaps.type(select.findViewById(R.id.edt_sn), "CAM0001");
        UserTaps.tap(select, R.id.tv_done);
        Intent next = HomeMsgHelpJobSupport.nextStarted(select);
        assertNotNull("no help screen opened", next);
        assertEquals("CAM0001", cloud.lastRequest("getCustomerServiceInfo2").getString("sign"));
        assertEquals(CustomerServiceActivity.class.getName(), next.getComponent().getClassName());
    }
}
