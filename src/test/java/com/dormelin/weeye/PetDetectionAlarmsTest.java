/*
 * Checks that turning on the pet alarm switch reaches the cloud and sticks. selectPetFeeder makes
 * a feeder the SDK user's current camera with empty cached params. The test then builds
 * PetDetectionActivity, taps the switch, waits until the cached params hold the new value, and
 * inspects the setPetAlarmEnable request CloudStub recorded.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.PetDetectionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pet detection alarms (cat/dog). */
@RunWith(RobolectricTestRunner.class)
public class PetDetectionAlarmsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** A pet feeder on the IoT hub (devTypeID 6), selected as the settings screens select it. */
    static CameraInfo selectPetFeeder(String sn) {
        CameraInfo feeder = CameraJobSupport.camera(sn);
        feeder.setDevTypeID(6);
        // Sets the feeder as the current camera and replaces the cached params with a fresh
        // DeviceParams, so the screen does not start from params left by another test.
        FenrofenUser.getInstance().setCameraInfo(feeder);
        FenrofenUser.getInstance().setCachedDeviceParams(new DeviceParams());
        return feeder;
    }

    @Test
    public void switchingTheAlarmOnReachesTheCloudAndStaysOn() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        selectPetFeeder("PET001");
        PetDetectionActivity screen = Robolectric.buildActivity(PetDetectionActivity.class).setup().get();
        CompoundButton alarm = screen.findViewById(R.id.switch_pet_alarm);
        // With fresh params the switch is expected to start off.
        assertTrue(!alarm.isChecked());

        UserTaps.tap(alarm);
        // The wait is on the cached params, so the request and switch checks run only after the
        // screen has stored the new value.
        CameraJobSupport.waitFor(() -> FenrofenUser.getInstance().getCachedDeviceParams().getPetAlarmEnable() == 1);
        JSONObject request = cloud.lastRequest("setPetAlarmEnable");
        assertNotNull("the alarm switch did not reach the cloud", request);
        assertEquals("PET001", request.getString("snNum"));
        assertEquals(1, request.getIntValue("enable"));
        // Checked last: the switch must still be on once the cloud has answered.
        assertTrue("the switch did not stay on", alarm.isChecked());
    }
}
