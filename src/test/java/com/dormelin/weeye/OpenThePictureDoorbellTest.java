package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.device.picdoorbell.PicDoorBellMainActivity;
import com.fenrofen.device.picdoorbell.PicDoorBellPreviewActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picture doorbell: main, preview, messages. */
@RunWith(RobolectricTestRunner.class)
public class OpenThePictureDoorbellTest extends AccountJobSupport {

    @After
    public void forgetParams() {
        FenrofenUser.getInstance().setCachedDeviceParams(null);
    }

    @Test
    public void theDoorbellShowsItsLowBatteryAndOpensItsPreview() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // The settings are keyed by BELL0001, the serial carried by the doorbell built below.
        cloud.getSettings("BELL0001").put("batteryPercent", 15);
        cloud.getSettings("BELL0001").put("chargeStatus", 0);
        cloud.getSettings("BELL0001").put("remoteAwakeAvailable", 1);
        CameraInfo bell = new CameraInfo();
        bell.setSnNum("BELL0001");
        bell.setDeviceID("8101");
        bell.setDeviceName("Front door");
        bell.setProtocolVersion(4);
        bell.setVer(15);
        bell.setSpp(-1);
        bell.setStatus(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicDoorBellMainActivity.class);
        intent.putExtra("cameraInfo", bell);
        PicDoorBellMainActivity screen = Robolectric.buildActivity(PicDoorBellMainActivity.class, intent).setup().get();
        TextView battery = screen.findViewById(R.id.tv_battery_percent);
        idleUntil(() -> "15%".contentEquals(battery.getText()));

        assertEquals("15%", battery.getText().toString());
        // With chargeStatus 0 and 15 percent battery, the warning is expected to be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_charge_warning).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_preview).getVisibility());
        UserTaps.tap(screen, R.id.card_preview);
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the preview did not open", preview);
        assertEquals(PicDoorBellPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the same doorbell, matched here by serial.
        assertEquals("BELL0001", ((CameraInfo) preview.getSerializableExtra("cameraInfo")).getSnNum());
    }
}
