/*
 * Tests choosing the active SIM slot, and the SIM info screen, for a dual-SIM 4G camera.
 * fourGCamera seeds the camera's cloud settings, makes the camera current and fills the SDK's
 * cached device params, which the screens then read; both tests call it after signing in. The
 * first test checks that only a change of slot is sent, and that it updates both the cloud and the
 * cache. It then checks what SIM info shows from the cloud's "sim" record and the seeded network
 * info. The second checks the title for an eSIM slot. @After clears the current camera and the
 * cache so SDK singleton state does not carry over.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.SelectSIMActivity;
import com.dormelin.weeye.view.activity.setting.SimInfoActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 4G SIM: choose SIM slot, SIM info. */
@RunWith(RobolectricTestRunner.class)
public class FourGSimChooseSlotAndSimInfoTest extends AccountJobSupport {
    /**
     * Serves as the cloud settings key and as the snNum or deviceId sent in requests.
     */
    private static final String SN = "G4SIM01";

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
        FenrofenUser.getInstance().setCachedDeviceParams(null);
        CloudStub.stopAll();
    }

    /** The 4G camera on the IoT hub, made current and its settings read from the cloud as its settings screen does. */
    private static CameraInfo fourGCamera(CloudStub cloud) throws Exception {
        JSONObject device = cloud.getSettings(SN);
        // Slot 1 starts in use, which is why tapping it later must send nothing.
        device.put("selectSim", 1);
        device.put("simMsg", "{\"sim1\":{\"ICCID\":\"89860000000000000011\",\"IMEI\":\"860000000000011\"},\"sim2\":{\"ICCID\":\"89860000000000000022\",\"IMEI\":\"860000000000022\"}}");
        device.put("deviceSimInfo", "{\"MCC\":\"234\",\"MNC\":\"15\",\"RSRP\":\"-95\",\"BAND\":\"B20\",\"NET\":\"LTE-M\"}");
        CameraInfo camera = CameraJobSupport.camera(SN);
        camera.setProtocolVersion(4);
        camera.setVer(15);
        camera.setSpp(-1);
        FenrofenUser.getInstance().setCameraInfo(camera);
        // The cache is cleared first, so the wait below only ends once this getDeviceParams call
        // has refilled it.
        FenrofenUser.getInstance().setCachedDeviceParams(null);
        // Both callbacks are empty; success is detected through the filled cache instead.
        FenrofenUser.getInstance().getDeviceParams(camera, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
            }

            @Override
            public void onFailed(int code, String error) {
            }
        });
        assertTrue("no device settings", idleUntil(() -> FenrofenUser.getInstance().getCachedDeviceParams() != null));
        return camera;
    }

    @Test
    public void choosingSim2ReachesTheCloudAndSimInfoShowsTheOperatorTheCloudHolds() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "sim@example.com", "secret12");
        CameraInfo camera = fourGCamera(cloud);

        // The camera goes in as the cameraInfo extra. Slot 2's ICCID comes from the seeded simMsg.
        SelectSIMActivity select = Robolectric.buildActivity(SelectSIMActivity.class, new Intent().putExtra("cameraInfo", camera)).setup().get();
        assertEquals("89860000000000000022", ((TextView) select.findViewById(R.id.tv_iccid2)).getText().toString());
        UserTaps.tap(select.findViewById(R.id.iv_sim_1_used));
        assertNull("tapping the slot in use sent a request", cloud.lastRequest("sendSelectSim"));
        UserTaps.tap(select.findViewById(R.id.iv_sim_2_used));
        // The screen closes after a successful choice, so waiting on isFinishing lets the request
        // complete first.
        assertTrue(idleUntil(select::isFinishing));
        JSONObject sent = cloud.lastRequest("sendSelectSim");
        assertNotNull("the SIM choice did not reach the cloud", sent);
        assertEquals(SN, sent.getString("snNum"));
        // enable carries the chosen slot number. The cloud settings and the cached params must
        // both show 2 afterwards.
        assertEquals(2, sent.getIntValue("enable"));
        assertEquals(2, cloud.getSettings(SN).getIntValue("selectSim"));
        assertEquals(2, FenrofenUser.getInstance().getCachedDeviceParams().getSelectSim());
        assertEquals(select.getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());

        // The record matches by deviceId and slot 1's ICCID, and its network name is what the
        // operator field must show.
        cloud.add(HomeMsgHelpJobSupport.userId(), "sim", JSON.parseObject("{\"deviceId\":\"" + SN + "\",\"iccid\":\"89860000000000000011\",\"supplier\":\"5\",\"network\":\"Example Mobile\"}"));
        SimInfoActivity info = Robolectric.buildActivity(SimInfoActivity.class, new Intent().putExtra("sim", 1)).setup().get();
        TextView operator = info.findViewById(R.id.tv_operator);
        assertTrue(idleUntil(() -> "Example Mobile".contentEquals(operator.getText())));
        assertEquals("89860000000000000011", ((TextView) info.findViewById(R.id.tv_iccid)).getText().toString());
        // The PLMN is the seeded MCC and MNC joined by a slash: "234" and "15" give "234/15".
        assertEquals("234/15", ((TextView) info.findViewById(R.id.tv_plmn)).getText().toString());
        assertEquals("LTE-M", ((TextView) info.findViewById(R.id.tv_network)).getText().toString());
        UserTaps.tap(operator);
        // Tapping the operator must ask the cloud about slot 1's ICCID. The wait requires a
        // request carrying that ICCID, not just any request.
        assertTrue(idleUntil(() -> cloud.lastRequest("getSimInfo") != null && "89860000000000000011".equals(cloud.lastRequest("getSimInfo").getString("iccid"))));
        assertEquals(SN, cloud.lastRequest("getSimInfo").getString("deviceId"));
    }

    @Test
    public void aSingleSlotSimTypeShowsTheSimInfo() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "sim@example.com", "secret12");
        // Seeded before fourGCamera reads the settings, so the eSIM type for slot 1 is in the
        // cached params the screen reads.
        cloud.getSettings(SN).put("simIsEsim", "{\"sim1\":{\"Type\":\"esim\"}}");
        fourGCamera(cloud);

        SimInfoActivity info = Robolectric.buildActivity(SimInfoActivity.class, new Intent().putExtra("sim", 1)).setup().get();
        assertEquals(info.getString(R.string.device_sim_esim), info.title.getText().toString());
    }
}
