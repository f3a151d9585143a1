package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.user.FreeGetActivity;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Job 37: the activation offer of an inactive device takes a code and sends it with the device to the cloud. */
@RunWith(RobolectricTestRunner.class)
public class ActivateANonCoreDeviceWithACodeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void anEnteredCodeActivatesTheDevice() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        NonCoreInfo.NonCoreBean.ActBean offer = new NonCoreInfo.NonCoreBean.ActBean();
        offer.setTitle("Free cloud for a year");
        offer.setDetail("Write to help@example.com for a code");
        offer.setDisplay(true);
        offer.setDisplayAct(true);
        NonCoreInfo.NonCoreBean device = new NonCoreInfo.NonCoreBean();
        device.setDeviceID(4711);
        device.setAfterSaleMail("help@example.com");
        device.setActCodeActivityList(Collections.singletonList(offer));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeGetActivity.class).putExtra("NonCoreBean", device);
        FreeGetActivity screen = Robolectric.buildActivity(FreeGetActivity.class, intent).setup().get();
        assertEquals("Free cloud for a year", ((android.widget.TextView) screen.findViewById(R.id.tvFreeGetTitle)).getText().toString());

        UserTaps.tap(screen, R.id.btnToGet);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        UserTaps.type(editText(dialog), "CODE-1234");
        assertTrue(HomeMsgHelpTapSupport.tapInLatestDialog(screen.getString(R.string.alert_siren_activate)));
        HomeMsgHelpJobSupport.waitFor(() -> screen.isFinishing());

        JSONObject sent = cloud.lastRequest("requestActiveService");
        assertNotNull("nothing reached the cloud", sent);
        assertEquals("CODE-1234", sent.getString("codes"));
        assertEquals("4711", sent.getString("deviceId"));
        assertTrue("the offer stayed open after activating", screen.isFinishing());
    }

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
