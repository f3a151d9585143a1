/*
 * Signs in, seeds one family holding device 4711 and a non-core offer for that device, then opens
 * the home tab and waits for the device card to show its free-get area. Tapping that area opens
 * the activation offer screen, whose title comes from the offer. The test types a code into the
 * dialog behind the get button and confirms it. It then checks the cloud's last
 * requestActiveService body and that the screen finishes.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.FreeGetActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home card's offer of an inactive device opens the activation offer, which takes a code and sends it with the device to the cloud. */
@RunWith(RobolectricTestRunner.class)
public class ActivateANonCoreDeviceWithACodeTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void anEnteredCodeActivatesTheDevice() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage", JSON.parseObject("{\"deviceID\":\"4711\",\"snNum\":\"4711\",\"deviceName\":\"Porch\",\"devTypeID\":7,\"protocolVersion\":4,\"ver\":15,\"spp\":-1,\"state\":true,\"master\":true,\"familyId\":\"F1\"}"));
        // The offer gives deviceID as the number 4711 while the family lists it as the string
        // "4711"; the title here is what the offer screen must show.
        cloud.add(HomeMsgHelpJobSupport.userId(), "nonCore", JSON.parseObject("{\"cacheTime\":60,\"deviceList\":[{\"deviceID\":4711,\"afterSaleMail\":\"help@example.com\","
                + "\"actCodeActivityList\":[{\"title\":\"Free cloud for a year\",\"detail\":\"Write to help@example.com for a code\",\"display\":true,\"displayAct\":true}]}]}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // Both conditions are needed: two list items, and row 1 showing its free-get layout.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2
                && HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1).findViewById(R.id.layoutFreeGet).getVisibility() == View.VISIBLE);
        View card = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1);
        FreeGetActivity screen = HomeMsgHelpTapSupport.open(main, card.findViewById(R.id.btnFreeGet), FreeGetActivity.class);
        assertEquals("Free cloud for a year", ((android.widget.TextView) screen.findViewById(R.id.tvFreeGetTitle)).getText().toString());

        UserTaps.tap(screen, R.id.btnToGet);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        UserTaps.type(editText(dialog), "CODE-1234");
        assertTrue(HomeMsgHelpTapSupport.tapInLatestDialog(screen.getString(R.string.alert_siren_activate)));
        HomeMsgHelpJobSupport.waitFor(() -> screen.isFinishing());

        JSONObject sent = cloud.lastRequest("requestActiveService");
        assertNotNull("nothing reached the cloud", sent);
        // getString yields the text form, so both fields compare as strings whatever type the
        // request carried.
        assertEquals("CODE-1234", sent.getString("codes"));
        assertEquals("4711", sent.getString("deviceId"));
        assertTrue("the offer stayed open after activating", screen.isFinishing());
    }

    /**
     * Depth-first search of the view tree for the first EditText, or null when there is none, so
     * the dialog's input is found without knowing its id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
