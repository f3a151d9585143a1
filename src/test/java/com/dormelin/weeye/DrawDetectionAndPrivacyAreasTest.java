/*
 * Covers the motion-detection area editors reached from alarm management. The grid test lays
 * RoiActivity out at a fixed 1080x1920 so a synthetic tap lands in a cell. It saves, compares the
 * device's roiInfo with the grid's own hex selection, then reopens to see one filled cell again.
 * The polygon test seeds one four-point polygon, saves without touching it, and checks that the
 * setPolygonRoi request carries the same points. Both tests use motion(); their camera info
 * differs in plg, and the second expects PolygonRoiActivity from the same area row.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PolygonRoiActivity;
import com.dormelin.weeye.view.activity.setting.RoiActivity;
import com.fenrofen.base.view.RoiGridView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Draw detection / privacy areas (here the grid detection area over the live preview). */
@RunWith(RobolectricTestRunner.class)
public class DrawDetectionAndPrivacyAreasTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Walks settings, then the alarm management row, then motion detection; each step taps a row
     * and returns the screen it opened.
     */
    private static MotionActivity motion(CameraInfo camera) throws Exception {
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
        return SettingsTaps.open(alarms, R.id.layout_motion_detection, MotionActivity.class);
    }

    private RoiActivity openArea(CameraInfo camera) throws Exception {
        // The grid is polled until visible. Then the decor view is measured exactly and laid out
        // at 1080x1920; without this the views keep zero size and a touch at (5,5) would fall
        // outside the grid.
        RoiActivity area = SettingsTaps.open(motion(camera), R.id.layout_roi, RoiActivity.class);
        DeviceSettingsSupport.waitFor(() -> area.findViewById(R.id.roi_grid_view).getVisibility() == View.VISIBLE);
        View root = area.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return area;
    }

    /**
     * Sends one touch event straight to the view, with down time and event time both now and meta
     * state 0, then recycles it. A tap is a DOWN followed by an UP at the same point.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aCellDrawnOnThePreviewReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("ROI000001");
        camera.setMd(1);
        camera.setRoi(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("ROI000001").params.put("motionDetEnable", 1);

        RoiActivity area = openArea(camera);
        RoiGridView grid = area.findViewById(R.id.roi_grid_view);
        assertEquals("the preview did not show the grid", View.VISIBLE, grid.getVisibility());
        touch(grid, MotionEvent.ACTION_DOWN, 5, 5);
        touch(grid, MotionEvent.ACTION_UP, 5, 5);
        // One down/up at (5,5) must fill exactly the cell under that point, so the filled size is
        // 1.
        assertEquals(1, grid.getFilledSize());
        UserTaps.tap(area.findViewById(R.id.layout_save));
        // Saving is detected by the device's roiInfo param appearing. bitmap must equal
        // getSelectHex, so the encoding is checked against the view's own output rather than a
        // fixed string.
        DeviceSettingsSupport.waitFor(() -> StandInDevice.device("ROI000001").params.get("roiInfo") != null);

        JSONObject roi = StandInDevice.device("ROI000001").params.getJSONObject("roiInfo");
        assertNotNull("the area did not reach the camera", roi);
        assertEquals(Integer.valueOf(1), roi.getInteger("enable"));
        assertEquals(grid.getSelectHex(), roi.getString("bitmap"));
        DeviceSettingsSupport.settle();
        area.finish();

        // connect is called again before reopening, and openArea repeats its wait and layout, so
        // the filled count is read from a new screen.
        DeviceSettingsSupport.connect(camera);
        RoiActivity again = openArea(camera);
        assertEquals("the drawn cell is not shown again", 1, ((RoiGridView) again.findViewById(R.id.roi_grid_view)).getFilledSize());
    }

    @Test
    public void aPolygonAreaSavedUnchangedReachesTheCameraAsItHeldIt() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("PLG000001");
        camera.setMd(1);
        camera.setRoi(1);
        camera.setPlg(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("PLG000001").params.put("motionDetEnable", 1);
        // The one seeded polygon has type 1, and its points are x,y pairs: (10,10), (60,10),
        // (60,60), (10,60), a 50-unit square.
        StandInDevice.device("PLG000001").params.put("polygonRoi", "[{\"type\":1,\"points\":[10,10,60,10,60,60,10,60]}]");

        PolygonRoiActivity area = SettingsTaps.open(motion(camera), R.id.layout_roi, PolygonRoiActivity.class);
        DeviceSettingsSupport.waitFor(() -> area.findViewById(R.id.tv_save).isShown());
        UserTaps.tap(area, R.id.tv_save);
        // The request is read from the cloud stub, not the device params. polygonList arrives as a
        // JSON string, which is parsed so the first polygon's points can be compared with the
        // seeded text exactly.
        assertTrue("the area was not sent", DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setPolygonRoi") != null));
        assertEquals("the unchanged area was sent moved", "[10,10,60,10,60,60,10,60]",
                JSON.parseArray(cloud.lastRequest("setPolygonRoi").getString("polygonList")).getJSONObject(0).getString("points"));
    }
}
