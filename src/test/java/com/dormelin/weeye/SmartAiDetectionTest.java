/*
 * Covers the intelligent detection screen reached from a camera's alarm management: switching
 * detection on, switching off one front model, and setting an arming period. Each test sets the
 * camera flags and the StandInDevice parameters before connecting or opening, and reaches the
 * screen through SettingsTaps. It then checks the setSmartDetection or setDeploymentTime request.
 * Two of the tests finish the screen and reopen it from the same alarm screen, which shows the
 * sent value is read back.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DeploymentTimeActivity;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.IntelligentDetectionActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Smart (AI) detection types, local AI, custom AI tags, arming time. */
@RunWith(RobolectricTestRunner.class)
public class SmartAiDetectionTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void turningSmartDetectionOnReachesTheCloudAndShowsAgain() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("SMART0001");
        // These are set before connecting, so the camera is connected with these values already on
        // it.
        camera.setMd(1);
        camera.setIdt(2);
        DeviceSettingsSupport.connect(camera);
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);

        IntelligentDetectionActivity screen = SettingsTaps.open(alarms, R.id.layout_intelligent_detection, IntelligentDetectionActivity.class);
        SwitchButton smart = screen.findViewById(R.id.switch_intelligent_detection);
        // Unlike the arming-time test, this one seeds no smartDetEnable, and the switch must start
        // off.
        assertFalse(smart.isChecked());
        UserTaps.tap(smart);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setSmartDetection") != null);

        JSONObject sent = cloud.lastRequest("setSmartDetection");
        assertNotNull("smart detection was not sent", sent);
        assertEquals("SMART0001", sent.getString("snNum"));
        assertEquals(Integer.valueOf(1), sent.getInteger("type"));
        assertEquals(Integer.valueOf(1), sent.getJSONObject("object").getInteger("enable"));
        // Turning detection on sends the whole object, including the person entry of its model
        // map.
        assertTrue("the person model is not sent with it", sent.getJSONObject("object").getJSONObject("type").containsKey("person"));
        DeviceSettingsSupport.settle();
        // The screen is finished and reopened from the same alarm screen, so the switch state
        // below comes from a fresh screen rather than from the view that was tapped.
        screen.finish();

        IntelligentDetectionActivity again = SettingsTaps.open(alarms, R.id.layout_intelligent_detection, IntelligentDetectionActivity.class);
        assertTrue("smart detection is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_intelligent_detection)).isChecked());
    }

    @Test
    public void turningOffOneFrontModelKeepsFrontDetectionOn() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("SMART0003");
        camera.setMd(1);
        camera.setAid(2);
        DeviceSettingsSupport.connect(camera);
        // Front detection and its person model both start on in the StandInDevice parameters, so
        // the tap below turns the person model off.
        StandInDevice.device("SMART0003").params.put("smartDetFrontEnable", 1);
        StandInDevice.device("SMART0003").params.put("smartDetFrontPersonEnable", 1);
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
        IntelligentDetectionActivity screen = SettingsTaps.open(alarms, R.id.layout_intelligent_detection, IntelligentDetectionActivity.class);

        // The model list has no rows until it is laid out; the first row's switch is the one
        // tapped, and the request then shows it as person.
        DeviceSettingsSupport.layOutLists(screen.findViewById(R.id.rv_ai));
        androidx.recyclerview.widget.RecyclerView models = screen.findViewById(R.id.rv_ai);
        android.view.View person = models.getChildAt(0).findViewById(R.id.switch_ai);
        UserTaps.tap(person);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setSmartDetection") != null);

        JSONObject sent = cloud.lastRequest("setSmartDetection");
        assertNotNull("the person model was not sent", sent);
        assertEquals(Integer.valueOf(0), sent.getInteger("type"));
        assertEquals(Integer.valueOf(0), sent.getJSONObject("object").getJSONObject("type").getInteger("person"));
        // Type 0 and person 0 show the model going off while enable stays 1, so switching off one
        // model leaves front detection on.
        assertEquals("front detection is sent as off", Integer.valueOf(1), sent.getJSONObject("object").getInteger("enable"));
    }

    @Test
    public void anArmingTimeReachesTheCloudAndShowsAgain() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("SMART0002");
        camera.setMd(1);
        camera.setIdt(2);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("SMART0002").params.put("smartDetEnable", 1);
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
        IntelligentDetectionActivity screen = SettingsTaps.open(alarms, R.id.layout_intelligent_detection, IntelligentDetectionActivity.class);

        DeploymentTimeActivity arming = SettingsTaps.open(screen, R.id.layout_deployment_time, DeploymentTimeActivity.class);
        UserTaps.tap(arming.findViewById(R.id.layoutStartTime));
        // pickInLatestPicker turns the hour wheel to the first number and the minute wheel to the
        // second, then taps OK, so this call picks 08:00 and the next one 18:30.
        SettingsTaps.pickInLatestPicker(8, 0);
        UserTaps.tap(arming.findViewById(R.id.layoutEndTime));
        SettingsTaps.pickInLatestPicker(18, 30);
        UserTaps.tap(arming.findViewById(R.id.tv_ok));
        // The arming screen closes once the time is accepted, so the test waits for it to finish
        // before reading the request.
        DeviceSettingsSupport.waitFor(arming::isFinishing);

        JSONObject sent = cloud.lastRequest("setDeploymentTime");
        assertNotNull("the arming time was not sent", sent);
        // The request's time text must hold both zero-padded times; the reopened screen shows them
        // joined as 08:00-18:30.
        assertTrue(sent.getString("time"), sent.getString("time").contains("08:00") && sent.getString("time").contains("18:30"));
        screen.finish();

        IntelligentDetectionActivity again = SettingsTaps.open(alarms, R.id.layout_intelligent_detection, IntelligentDetectionActivity.class);
        assertEquals("08:00-18:30", ((TextView) again.findViewById(R.id.tv_deployment_time)).getText().toString());
    }
}
