package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.RouterWiFiActivity;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Follow the power-on / reset guidance, with the guide video the cloud names. */
@RunWith(RobolectricTestRunner.class)
public class FollowPowerOnAndResetGuidanceTest extends AccountJobSupport {

    @Test
    public void powerOnThenResetLeadsToTheWiFiStepOfTheChosenMethod() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", 0L);
        // The catalogue holds one kind with one entry, "Indoor camera", which is the entry the tap
        // below selects from the product list.
        cloud.add(HomeMsgHelpJobSupport.userId(), "mainAddProduct", JSON.parseObject("{\"productKind\":[{\"typeName\":\"Cameras\",\"detail\":["
                + "{\"deviceSubName\":\"Indoor\",\"devices\":[{\"deviceName\":\"Indoor camera\",\"deviceType\":0,\"appProtocolVersion\":\"10\"}]}]}]}"));
        String video = cloud.getBaseUrl() + "files/camera-guide.mp4";
        cloud.add(HomeMsgHelpJobSupport.userId(), "addDeviceVideoUrl", JSON.parseObject("{\"cameraUrl\":\"" + video + "\"}"));
        Activity types = Robolectric.buildActivity(AddSeriesTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeActivity.class)).setup().get();
        AddDeviceSupport.tapText(types, "Indoor camera");
        // The power-on screen is built from the Intent that the product list started, so it
        // receives that list's extras.
        Activity powerOn = Robolectric.buildActivity(PowerOnActivity.class, CameraJobSupport.nextScreen(types)).setup().get();
        AccountJobSupport.quiet(5);
        UserTaps.tap(powerOn, R.id.layout_play);
        assertEquals(video, HomeMsgHelpJobSupport.nextStarted(powerOn).getStringExtra("videoPath"));
        // The confirmation box is ticked before Next is tapped, and the reset screen's Intent is
        // expected only after both taps.
        UserTaps.tap(powerOn, R.id.cb_confirm);
        UserTaps.tap(powerOn, R.id.tv_next);

        Intent reset = HomeMsgHelpJobSupport.nextStarted(powerOn);
        assertEquals(ResetDeviceActivity.class.getName(), reset.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the assertion rather than pass it.
        assertEquals(1, reset.getIntExtra("DistributionType", -1));
        Activity resetScreen = Robolectric.buildActivity(ResetDeviceActivity.class, reset).setup().get();
        AccountJobSupport.quiet(5);
        UserTaps.tap(resetScreen, R.id.cb_confirm);
        UserTaps.tap(resetScreen, R.id.tv_next);

        // The Wi-Fi step must keep the same DistributionType that the reset screen received.
        Intent wifi = HomeMsgHelpJobSupport.nextStarted(resetScreen);
        assertEquals(RouterWiFiActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(2, wifi.getIntExtra("deviceTypeID", -1));
        assertEquals(1, wifi.getIntExtra("DistributionType", -1));
    }
}
