/*
 * Two tests of ChimeMainActivity, each with the current camera set to a chime with device id 7001.
 * The first seeds one doorbell paired with that chime and checks that the sub-devices request
 * names the chime and that the doorbell is listed under its name. It then checks that the
 * doorbell's message button opens MessageDeviceActivity. The second seeds nothing and checks that
 * tapping the add text opens AddSeriesTypeActivity. stopStandIns stops the cloud and clears the
 * current camera, which is held on the FenrofenUser singleton.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chime main: list paired doorbells/sub-devices. */
@RunWith(RobolectricTestRunner.class)
public class ListTheChimesDoorbellsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        // The current camera is shared state on the user singleton, so it is cleared for the next
        // test.
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void theDoorbellsPairedWithTheChimeAreListed() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        JSONObject bell = new JSONObject(true);
        // chimeSn 7001 equals the chime's device id, not its CH0001 serial; the request's snNum
        // checked below carries this same 7001.
        bell.put("chimeSn", "7001");
        bell.put("deviceID", "7002");
        bell.put("snNum", "DB0001");
        bell.put("deviceName", "Front door");
        bell.put("deviceIcon", "");
        cloud.add(HomeMsgHelpJobSupport.userId(), "chimeAddedSubDevice", bell);
        CameraInfo chime = new CameraInfo();
        chime.setDeviceID("7001");
        chime.setSnNum("CH0001");
        // The chime is set before the activity is built, because setup runs its creation at once.
        FenrofenUser.getInstance().setCameraInfo(chime);

        ChimeMainActivity main = Robolectric.buildActivity(ChimeMainActivity.class).setup().get();
        // The wait ends once the screen lists at least one item.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(main) > 0);
        assertEquals("7001", cloud.lastRequest("getChimeAddedSubDevices").getString("snNum"));
        RecyclerView list = HomeMsgHelpJobSupport.fullestList(main.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        // The tv_sn view shows the doorbell's deviceName, Front door, not its DB0001 serial.
        assertEquals("Front door", ((TextView) list.getChildAt(0).findViewById(R.id.tv_sn)).getText().toString());

        UserTaps.tap(SmartHomeJobSupport.row(list, 0).findViewById(R.id.img_message));
        // The started intent is read without waiting, so the tap must start the next screen
        // synchronously.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the doorbell's messages did not open", next);
        assertEquals(MessageDeviceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingAddOnAnEmptyChimeOpensTheAddDeviceFlow() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        CameraInfo chime = new CameraInfo();
        chime.setDeviceID("7001");
        chime.setSnNum("CH0001");
        FenrofenUser.getInstance().setCameraInfo(chime);

        ChimeMainActivity main = Robolectric.buildActivity(ChimeMainActivity.class).setup().get();
        // With no paired sub-device, the add text is the control the test waits for.
        HomeMsgHelpJobSupport.waitFor(() -> main.findViewById(R.id.addDeviceText).isShown());
        HomeMsgHelpJobSupport.clicksEnabled();
        UserTaps.tap(main, R.id.addDeviceText);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the add-device flow did not open", next);
        assertEquals(AddSeriesTypeActivity.class.getName(), next.getComponent().getClassName());
    }
}
