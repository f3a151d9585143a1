/*
 * Checks the NVR disk screen against seeded neutral params that list two disks, one with state 1
 * and one with state 0, plus a record type of 0. Only the first disk's row is shown, and the
 * all-day switch is visible and off. Tapping that switch sends setSdRecordType with cardType 1.
 * The camera is the shared NVR fixture, cleared from FenrofenUser after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.nvr.NvrDiskManagerActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** NVR disk management and formatting. */
@RunWith(RobolectricTestRunner.class)
public class NvrDiskManagementTest extends AccountJobSupport {

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void theInstalledDiskIsShownAndAllDayRecordingIsSentToTheNvr() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // Disk states map to rows by position: state 1 on the first entry leaves layoutDisk1
        // visible, and state 0 on the second leaves layoutDisk2 gone.
        cloud.getSettings("NVR0001").put("nvrNeutralParams", JSON.parseObject("{\"maxChannelNumber\":4,\"disks\":[{\"state\":1},{\"state\":0}]}"));
        cloud.getSettings("NVR0001").put("sdRecordType", 0);
        FenrofenUser.getInstance().setCameraInfo(NvrChannelSettingsTest.nvr());
        NvrDiskManagerActivity screen = Robolectric.buildActivity(NvrDiskManagerActivity.class).setup().get();
        View disk1 = screen.findViewById(R.id.layoutDisk1);
        // Waits for the first disk row to become visible instead of asserting straight after
        // setup.
        idleUntil(() -> disk1.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, disk1.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutDisk2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutAllDayRecord).getVisibility());
        SwitchButton allDay = screen.findViewById(R.id.switchAllDayRecord);
        // The seeded sdRecordType of 0 leaves the switch off; after the tap the request carries
        // cardType 1.
        assertFalse(allDay.isChecked());

        UserTaps.tap(allDay);

        idleUntil(() -> cloud.lastRequest("setSdRecordType") != null);
        JSONObject request = cloud.lastRequest("setSdRecordType");
        assertNotNull("all-day recording did not reach the NVR", request);
        // This request carries the serial as propertyCode rather than snNum.
        assertEquals("NVR0001", request.getString("propertyCode"));
        assertEquals(1, request.getIntValue("cardType"));
    }
}
