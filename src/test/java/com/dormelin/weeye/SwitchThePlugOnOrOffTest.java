/*
 * Checks that the plug's switch, reached from its card on the home list, sends a switch request
 * naming the plug's serial number and then shows the on state. One family with a single plug
 * (devTypeID 14, status 2) is seeded. The plug screen is opened by tapping the card's receptacle
 * area.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.device.receptacle.ReceptacleMainActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switch the plug on/off, from its card on the home list. */
@RunWith(RobolectricTestRunner.class)
public class SwitchThePlugOnOrOffTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void tappingTheSwitchSendsItToTheCloudAndShowsTheNewState() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage", JSON.parseObject("{\"deviceID\":\"PLUG0001\",\"snNum\":\"PLUG0001\",\"deviceName\":\"Desk plug\",\"devTypeID\":14,\"status\":2,\"master\":true,\"familyId\":\"F1\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // The list reaches two items once loaded, and the plug's card sits at position 1, which
        // the next line reads.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2);
        View row = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1);
        ReceptacleMainActivity screen = HomeMsgHelpTapSupport.open(main, row.findViewById(R.id.layout_receptacle), ReceptacleMainActivity.class);
        TextView state = screen.findViewById(R.id.tv_state);

        UserTaps.tap(screen, R.id.ll_switch);

        String on = screen.getString(R.string.receptacle_on);
        // The on label comes from the app's own string resource, so the check holds in any locale;
        // idleUntil runs until the label matches it.
        AccountJobSupport.idleUntil(() -> on.contentEquals(state.getText()));
        JSONObject request = cloud.lastRequest("switchReceptacle");
        assertNotNull("the switch did not reach the cloud", request);
        // sn must equal the snNum seeded above, PLUG0001.
        assertEquals("PLUG0001", request.getString("sn"));
        assertEquals(on, state.getText().toString());
    }
}
