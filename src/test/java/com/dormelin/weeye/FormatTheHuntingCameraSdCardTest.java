package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntSdCardActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 199: SD card / storage / battery of the hunting camera. */
@RunWith(RobolectricTestRunner.class)
public class FormatTheHuntingCameraSdCardTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void theCardSizeIsShownAndAConfirmedFormatReachesTheCamera() throws Exception {
        AppHost.startStandIns();
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        camera.params.put("sdStatus", 1);
        camera.params.put("sdCapacity", "29.7GB");
        camera.params.put("sdRemainingCapacity", "12.1GB");
        HuntSdCardActivity screen = Robolectric.buildActivity(HuntSdCardActivity.class).setup().get();
        TextView capacity = screen.findViewById(R.id.tv_capacity);
        idleUntil(() -> "29.7GB".contentEquals(capacity.getText()));
        assertEquals("29.7GB", capacity.getText().toString());
        assertEquals("12.1GB", ((TextView) screen.findViewById(R.id.tv_remaining_capacity)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_format).getVisibility());

        UserTaps.tap(screen, R.id.btn_format);
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.com_ok));

        idleUntil(() -> camera.params.containsKey("806"));
        assertEquals(1, camera.params.getIntValue("806"));
    }
}
