/*
 * A test of the jingle bind screen. It stores a doorbell in the cached device list and in the
 * cloud's newDeviceBinding record, opens JingleBindActivity for a jingle, and checks that the
 * doorbell is listed by name. It then enters edit mode, ticks that row, confirms the unbind and
 * checks that the cloud's deleteDevice request names the doorbell. signIn and idleUntil come from
 * AccountJobSupport. The @After clears the cached device list, because Preference is shared across
 * cases.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.device.jingle.ui.JingleBindActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Bind a jingle to doorbells / IoT device bind. */
@RunWith(RobolectricTestRunner.class)
public class BindAJingleToDoorbellsTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        Preference.getPreference().setCacheDeviceList(null);
    }

    @Test
    public void aBoundDoorbellIsListedAndUnbindingItReachesTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        CameraInfo bell = new CameraInfo();
        bell.setSnNum("BELL0001");
        bell.setDeviceID("8101");
        bell.setDeviceName("Front door");
        // The cached list supplies the name Front door and device id 8101 for the serial that the
        // binding record names.
        Preference.getPreference().setCacheDeviceList(Collections.singletonList(bell));
        // The binding record is stored under the signed-in user's id, and it names BELL0001 as
        // bound to the jingle.
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "newDeviceBinding", JSON.parseObject("{\"bindSnNums\":[\"BELL0001\"]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleBindActivity.class);
        // The jingle's own ids, 8001 and JNG0001, differ from the doorbell's, so the final check
        // can tell which device the unbind names.
        intent.putExtra("deviceID", "8001");
        intent.putExtra("snNum", "JNG0001");
        intent.putExtra("cameraInfo", OpenTheJingleMainScreenTest.jingle());
        JingleBindActivity screen = Robolectric.buildActivity(JingleBindActivity.class, intent).setup().get();
        View edit = screen.findViewById(R.id.iv_edit);
        // The edit icon shows once the bound list has loaded, so its visibility is the signal to
        // go on.
        idleUntil(() -> edit.getVisibility() == View.VISIBLE);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        assertNotNull("the bound doorbell is not listed", HomeMsgHelpJobSupport.findText(list, "Front door"));

        UserTaps.tap(edit);
        SmartHomeJobSupport.laidOut(list);
        View item = HomeMsgHelpJobSupport.findText(list, "Front door");
        while (item.getParent() != list) item = (View) item.getParent();
        UserTaps.tap(item.findViewById(R.id.ll_checkbox));
        UserTaps.tap(screen, R.id.rl_bottom);
        // Unbinding is confirmed with OK in the latest dialog before any request is sent.
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.com_ok));

        idleUntil(() -> cloud.lastRequest("deleteDevice") != null);
        JSONObject request = cloud.lastRequest("deleteDevice");
        assertNotNull("the unbinding did not reach the cloud", request);
        // The request's cameraInfo must carry the doorbell's id 8101, not the jingle's 8001.
        assertEquals("8101", String.valueOf(request.getJSONObject("cameraInfo").getString("deviceID")));
    }
}
