/*
 * Follows a chime from its main screen, into its settings and through removal. The main screen's
 * submit icon must start ChimeSettingActivity, and the test builds that screen from the same
 * intent. Confirming the remove dialog must send removeChime to the cloud stub, finish the
 * settings and start MainActivity. The chime reaches the first screen through the FenrofenUser
 * singleton. The After method stops the stubs and clears that camera, so no state leaks into the
 * next test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Chime settings (status, nickname, remove). */
@RunWith(RobolectricTestRunner.class)
public class RemoveAChimeFromItsSettingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void removingTheChimeReachesTheCloudAndReturnsHome() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        // Seeds the chime's status in the cloud settings under its serial CH0001 before any screen
        // loads.
        cloud.getSettings("CH0001").put("status", "ONLINE");
        CameraInfo chime = new CameraInfo();
        chime.setDeviceID("7001");
        chime.setSnNum("CH0001");
        chime.setDeviceName("Hall chime");
        FenrofenUser.getInstance().setCameraInfo(chime);
        ChimeMainActivity main = Robolectric.buildActivity(ChimeMainActivity.class).setup().get();
        UserTaps.tap(main.ivSubmit);
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the main screen's shadow and built by hand, keeping any extras the main screen put
        // in it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChimeSettingActivity.class.getName(), next.getComponent().getClassName());
        ChimeSettingActivity settings = Robolectric.buildActivity(ChimeSettingActivity.class, next).setup().get();

        UserTaps.tap(settings, R.id.ll_remove_device);
        // Confirmation goes through the dialog that the remove row just showed, and its OK button
        // is found by its localized text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        UserTaps.tapText(dialog.getWindow().getDecorView(), settings.getString(R.string.com_ok));

        AccountJobSupport.idleUntil(() -> settings.isFinishing());
        JSONObject request = cloud.lastRequest("removeChime");
        assertNotNull("the removal did not reach the cloud", request);
        // The test expects the device ID 7001 in the request's snNum field, not the serial CH0001.
        assertEquals("7001", request.getString("snNum"));
        assertTrue("the settings stayed open", settings.isFinishing());
        // Leaving the settings is expected to start MainActivity rather than return to the chime's
        // main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
