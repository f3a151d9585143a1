package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.nvr.NvrSearchDeviceActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search and add cameras (incl. ONVIF) to NVR channels. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndAddCamerasToTheNvrTest extends AccountJobSupport {

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void aFoundCameraIsListedAndAddedToTheNvr() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // The seeded result describes one camera, IPC0042, which the list row must name.
        cloud.getSettings("NVR0001").put("nvrSearchResult", JSON.parseArray("[{\"id\":\"5\",\"type\":3,\"sn\":\"IPC0042\",\"ip\":\"192.168.1.20\",\"addStatus\":0}]"));
        FenrofenUser.getInstance().setCameraInfo(NvrChannelSettingsTest.nvr());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NvrSearchDeviceActivity.class);
        intent.putExtra("cameraInfo", NvrChannelSettingsTest.nvr());
        intent.putExtra("key", "K1");
        NvrSearchDeviceActivity screen = Robolectric.buildActivity(NvrSearchDeviceActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // One idleUntil call may give up before the list fills, so it is retried up to three
        // times, and the loop stops as soon as a row is present.
        for (int i = 0; i < 3 && list.getAdapter().getItemCount() == 0; i++) idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutSearchResult).getVisibility());
        assertNotNull(cloud.lastRequest("nvrStartSearchDevice"));

        // The window is measured and laid out first, because a RecyclerView creates its row views
        // only during layout.
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        assertNotNull("the found camera is not shown", HomeMsgHelpJobSupport.findText(list, "IPC0042"));
        UserTaps.tap(list.findViewById(R.id.ivAdd));

        String added = screen.getString(R.string.com_added);
        // Layout is redone on every poll because the row shows the added label only once the add
        // has been handled.
        idleUntil(() -> {
            SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
            return HomeMsgHelpJobSupport.findText(list, added) != null;
        });
        JSONObject request = cloud.lastRequest("nvrAddDevice");
        assertNotNull("the camera was not added", request);
        // The request names the NVR by snNum and the camera by deviceId.
        assertEquals("NVR0001", request.getString("snNum"));
        assertEquals("IPC0042", request.getString("deviceId"));
        assertNotNull("the camera is not shown as added", HomeMsgHelpJobSupport.findText(list, added));
    }
}
