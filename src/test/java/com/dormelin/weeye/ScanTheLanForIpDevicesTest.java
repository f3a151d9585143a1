package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.IpDevicesActivity;
import com.dormelin.weeye.view.activity.setting.IpSettingActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The IP-device entry of the settings lists the cameras found on the local network; a checked one goes to its IP settings, which open with the camera's address fields. */
@RunWith(RobolectricTestRunner.class)
public class ScanTheLanForIpDevicesTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aCameraFoundOnTheNetworkIsPickedForItsIpSettings() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        // The device parameters are put in place before the settings screen opens, so they are
        // already set when the list screen queries the camera.
        StandInDevice.device("IPC00042").params.put("ssid", "Home");
        StandInDevice.device("IPC00042").params.put("ip_config", 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UserTaps.tap(settings, R.id.ip_layout);
        Intent open = HomeMsgHelpJobSupport.nextStarted(settings);
        assertEquals(IpDevicesActivity.class.getName(), open.getComponent().getClassName());

        IpDevicesActivity screen = Robolectric.buildActivity(IpDevicesActivity.class, open).setup().get();
        RecyclerView found = screen.findViewById(R.id.recycler_view);
        // The adapter can still be null before the first result, so the condition checks it before
        // counting rows; exactly one row is expected afterwards.
        HomeMsgHelpJobSupport.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        View row = HomeMsgHelpTapSupport.row(found, 0);
        assertNotNull("the row does not name the camera", HomeMsgHelpJobSupport.findText(row, "IPC00042"));
        // Next must stay disabled until a row is ticked; tapping the row is what ticks its check
        // box.
        assertFalse("Next can be tapped with no camera ticked", screen.findViewById(R.id.go_setting).isEnabled());
        UserTaps.tap(row);
        assertEquals(true, ((CheckBox) row.findViewById(R.id.check_box)).isChecked());

        UserTaps.tap(screen, R.id.go_setting);
        Intent next = HomeMsgHelpJobSupport.nextStarted(screen);
        assertEquals(IpSettingActivity.class.getName(), next.getComponent().getClassName());
        // The ticked cameras travel as a list under the cameraInfo extra; getSerializableExtra
        // returns Serializable, hence the unchecked cast.
        @SuppressWarnings("unchecked")
        List<CameraInfo> picked = (List<CameraInfo>) next.getSerializableExtra("cameraInfo");
        assertEquals(1, picked.size());
        assertEquals("IPC00042", picked.get(0).getSnNum());

        IpSettingActivity ipSettings = Robolectric.buildActivity(IpSettingActivity.class, next).setup().get();
        // The screen is laid out before visibility is read; for this camera the IP tip is expected
        // visible and the MAC row gone.
        SettingsTaps.laidOut(ipSettings);
        assertEquals(View.VISIBLE, ipSettings.findViewById(R.id.tv_ip_tip).getVisibility());
        assertEquals(View.GONE, ipSettings.findViewById(R.id.layout_mac).getVisibility());
        // Typing into the address field is the last step; no assertion follows it.
        UserTaps.type(ipSettings.findViewById(R.id.et_ip), "192.168.1.20");
    }

    /** Turning the phone makes the system build the screen and its tabs anew; the wired tab lists the camera again. */
    @Test
    public void theListComesBackAfterTheScreenIsRecreated() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        StandInDevice.device("IPC00042").params.put("ssid", "Home");
        StandInDevice.device("IPC00042").params.put("ip_config", 1);
        // The controller is kept, not just the activity, because recreate() is called on it and
        // the new activity must be fetched from it afterwards.
        org.robolectric.android.controller.ActivityController<IpDevicesActivity> controller = Robolectric.buildActivity(IpDevicesActivity.class).setup();
        RecyclerView before = controller.get().findViewById(R.id.recycler_view);
        HomeMsgHelpJobSupport.waitFor(() -> before.getAdapter() != null && before.getAdapter().getItemCount() > 0);

        // recreate() destroys the activity and builds a new one, so the earlier RecyclerView no
        // longer belongs to the shown screen and the wait is repeated on the new one.
        controller.recreate();
        RecyclerView found = controller.get().findViewById(R.id.recycler_view);
        HomeMsgHelpJobSupport.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertNotNull("the row does not name the camera", HomeMsgHelpJobSupport.findText(HomeMsgHelpTapSupport.row(found, 0), "IPC00042"));
    }
}
