package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.stub.cloud.CloudStub;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Shared steps of the device-settings job tests: a signed-in account and a camera connected over the stand-in player. */
final class DeviceSettingsSupport {
    private DeviceSettingsSupport() {
    }

    static CloudStub signedIn() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        AccountJobSupport.signIn(cloud, "owner@example.com", "secret12");
        return cloud;
    }

    /** A mains-powered camera on the device protocol (not the IoT hub), connected the way the live view connects it. */
    static CameraInfo connectedCamera(String sn) throws Exception {
        return connect(camera(sn));
    }

    static CameraInfo camera(String sn) {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum(sn);
        camera.setDeviceID("7" + Math.abs(sn.hashCode() % 100000));
        camera.setDeviceName("Hall");
        camera.setRegion("GMT+01:00"); // the time zone the cloud lists with each device
        camera.setDevTypeID(1);
        camera.setProtocolVersion(3);
        camera.setVer(8);
        camera.setRelayLicenseID("");
        camera.setAllowControl(true);
        camera.setMaster(true);
        return camera;
    }

    static CameraInfo connect(CameraInfo camera) throws Exception {
        FenrofenDeviceController controller = new FenrofenDeviceController(camera);
        FenrofenUser.getInstance().setController(controller);
        final boolean[] done = {false, false};
        controller.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                done[1] = true;
                done[0] = true;
            }

            @Override
            public void onFailed(String reason) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (!done[1]) throw new AssertionError("the camera did not connect");
        return camera;
    }

    /** The settings screen of the connected hunting camera, the screen its sub-settings open from. */
    static com.fenrofen.device.hunting.view.HuntCameraSettingActivity huntingSettings() {
        CameraInfo hunt = new CameraInfo();
        hunt.setSnNum("HUNT0001");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.fenrofen.device.hunting.view.HuntCameraSettingActivity.class);
        intent.putExtra("cameraInfo", hunt);
        return Robolectric.buildActivity(com.fenrofen.device.hunting.view.HuntCameraSettingActivity.class, intent).setup().get();
    }

    /** A hunting camera on its own Wi-Fi: the hotspot setting points at the stand-in and the app's PRTP link is connected. */
    static com.dormelin.standin.StandInDevice.Device huntingCamera() throws Exception {
        com.dormelin.standin.StandInDevice.reset();
        com.dormelin.utils.DeviceNetConfigNet.PPS_TCP_IP = "127.0.0.1";
        com.fenrofen.sdk.PrtpDeviceController controller = new com.fenrofen.sdk.PrtpDeviceController();
        FenrofenUser.getInstance().setPrtpDeviceController(controller);
        final boolean[] done = {false, false};
        controller.startConnect(null, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                done[1] = true;
                done[0] = true;
            }

            @Override
            public void onFailed(String reason) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (!done[1]) throw new AssertionError("the hunting camera did not connect");
        return com.dormelin.standin.StandInDevice.device("prtp:" + com.fenrofen.sdk.PrtpDeviceController.defaultAddress());
    }

    /** Opens the camera's settings hub as its callers do (the cameraInfo extra) and waits for the device's settings. */
    static CameraSettingNewActivity openSettings(CameraInfo camera) throws Exception {
        FenrofenUser.getInstance().setCachedDeviceParams(null);
        Intent start = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", camera);
        start.putExtras(bundle);
        CameraSettingNewActivity hub = Robolectric.buildActivity(CameraSettingNewActivity.class, start).setup().get();
        waitFor(() -> FenrofenUser.getInstance().getCachedDeviceParams() != null);
        settle();
        return hub;
    }

    /** Turns a shown wheel to this item as a user does: drags it a row at a time until the item is in the middle. */
    static void turn(com.fenrofen.base.view.wheelview.WheelView wheel, int to) {
        assertNotNull("no wheel to turn", wheel);
        if (wheel.getCurrentItem() == to) return;
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View root = wheel.getRootView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(UserTaps.WIDTH, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(UserTaps.HEIGHT, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        org.junit.Assert.assertTrue("the wheel is not shown", wheel.isShown() && wheel.getHeight() > 0);
        long now = android.os.SystemClock.uptimeMillis();
        while (wheel.getCurrentItem() != to) {
            int from = wheel.getCurrentItem(), step = to > from ? -1 : 1;
            float y = wheel.getHeight() / 2f;
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, y, 0));
            for (int i = 0; i < wheel.getHeight() && wheel.getCurrentItem() == from; i++) {
                wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, 1, y += step, 0));
            }
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, y, 0));
            assertEquals("the wheel does not turn to " + to, from - step, wheel.getCurrentItem());
        }
    }

    /** Lays the window holding the view out again as it stands, so the lists filled since its last pass show their rows. */
    static void layOutLists(View view) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        boolean window = root.getWidth() > 0;
        int mode = window ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        root.measure(View.MeasureSpec.makeMeasureSpec(window ? root.getWidth() : UserTaps.WIDTH, mode),
                View.MeasureSpec.makeMeasureSpec(window ? root.getHeight() : UserTaps.HEIGHT, mode));
        root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(), root.getTop() + root.getMeasuredHeight());
    }

    static void settle() throws InterruptedException {
        AccountJobSupport.quiet(10);
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AccountJobSupport.idleUntil(condition);
    }
}
