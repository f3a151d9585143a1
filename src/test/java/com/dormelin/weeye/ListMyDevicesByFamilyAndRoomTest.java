package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the home tab lists the current family's devices from the cloud, grouped under their room. */
@RunWith(RobolectricTestRunner.class)
public class ListMyDevicesByFamilyAndRoomTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void homeTabShowsTheFamilyAndItsDevices() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);

        TextView family = main.findViewById(R.id.tvFamilyName);
        HomeMsgHelpJobSupport.waitFor(() -> "Cottage".contentEquals(family.getText()));
        assertNotNull("no family list was asked of the cloud", cloud.lastRequest("getFamilyList"));
        assertEquals("Cottage", family.getText().toString());
        androidx.recyclerview.widget.RecyclerView list = HomeMsgHelpJobSupport.homeList(main);
        assertEquals("a room header and one device", 2, list.getAdapter().getItemCount());
        assertNotNull("no row shows the device name", HomeMsgHelpJobSupport.findShown(list, "Porch"));
    }
}
