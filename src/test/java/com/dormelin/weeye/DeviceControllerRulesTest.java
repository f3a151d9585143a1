/*
 * Checks two rules of FenrofenDeviceController against CloudStub. First, a music volume written
 * over one connection is read back through a second controller for the same camera, both by
 * getMusicVolume and in getDeviceParams. Second, requests without a connected device answer with
 * an error code rather than success. Every callback appends its outcome to answers and await
 * removes the oldest entry, so each request must be matched by one await, in the order the answers
 * arrive.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Rules of the device link (FenrofenDeviceController over CameraPlayer) that the device-setting jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceControllerRulesTest {

    /**
     * Outcomes in arrival order, told apart by type: an Integer is an error code, a String comes
     * from a listener or a volume read, and UserInfo or DeviceParams come from sign-in or a params
     * read.
     */
    private final List<Object> answers = new ArrayList<>();

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Waits until some answer is queued, then takes the oldest; the assert gives a clear failure
     * when the wait ends with nothing queued.
     */
    private Object await() throws InterruptedException {
        CloudRequestRulesTest.idleUntil(() -> !answers.isEmpty());
        assertFalse("the device gave no answer", answers.isEmpty());
        return answers.remove(0);
    }

    private void signedIn() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("hal@example.com", "secret12");
        FenrofenUser.getInstance().loginWithUid("hal@example.com", "secret12", "+8", new ILoginCallback() {
            public void onSuccess(UserInfo userInfo) { answers.add(userInfo); }
            public void onError(int errorCode, String desc) { answers.add(errorCode); }
        });
        assertTrue("sign-in failed", await() instanceof UserInfo);
    }

    private static CameraInfo camera(String sn) {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum(sn);
        // The ID depends on the serial alone, so controllers built from one serial address the
        // same device. For example, a hash of -1234567 leaves -34567 after % 100000 and gives
        // 834567.
        camera.setDeviceID("8" + Math.abs(sn.hashCode() % 100000));
        camera.setDeviceName("Porch");
        camera.setDevTypeID(1);
        camera.setProtocolVersion(3);
        camera.setRelayLicenseID("");
        camera.setAllowControl(true);
        return camera;
    }

    /**
     * Failures are recorded with a failed prefix, which the second test matches with startsWith.
     */
    private FenrofenDeviceListener listener() {
        return new FenrofenDeviceListener() {
            public void onSuccess(String result) { answers.add("ok"); }
            public void onFailed(String reason) { answers.add("failed " + reason); }
        };
    }

    /**
     * Success becomes ok and failure the Integer code, so a write's outcome can be told by type.
     */
    private ISetDeviceParamsCallback setAnswer() {
        return new ISetDeviceParamsCallback() {
            public void onSuccess() { answers.add("ok"); }
            public void onFailed(int errorCode, String errorMsg) { answers.add(errorCode); }
        };
    }

    private IGetMusicVolumeCallback volumeAnswer() {
        return new IGetMusicVolumeCallback() {
            public void onSuccess(int volume) { answers.add("volume " + volume); }
            public void onFailed(int code, String error) { answers.add(code); }
        };
    }

    @Test
    public void aSettingWrittenIsReadBackAfterReconnecting() throws Exception {
        signedIn();
        CameraInfo camera = camera("CAM0006VOL");
        FenrofenDeviceController first = new FenrofenDeviceController(camera);
        first.startConnect(listener());
        assertEquals("ok", await());
        first.setMusicVolume(37, setAnswer());
        assertEquals("ok", await());
        first.stopConnect(listener());
        // The stop answer is taken but not checked; left queued, it would be read by the next
        // await in place of the second controller's connect answer.
        await();
        first.release();

        FenrofenDeviceController second = new FenrofenDeviceController(camera);
        second.startConnect(listener());
        assertEquals("ok", await());
        second.getMusicVolume(volumeAnswer());
        // 37 was written by the first controller, so this read shows the value outlived that
        // connection and its release.
        assertEquals("volume 37", await());
        second.getDeviceParams(new IGetDeviceParamsCallback() {
            public void onSuccess(DeviceParams params) { answers.add(params); }
            public void onFailed(int errorCode, String errorMsg) { answers.add(errorCode); }
        });
        Object params = await();
        assertTrue("no device params: " + params, params instanceof DeviceParams);
        assertEquals(37, ((DeviceParams) params).getMusicVolume());
        assertEquals("CAM0006VOL", ((DeviceParams) params).getSnNum());
        second.stopConnect(null);
    }

    @Test
    public void requestsWithoutAConnectedDeviceFailInsteadOfSucceeding() throws Exception {
        signedIn();
        // A controller built without a camera has nothing to connect to, and its connect must end
        // in failed.
        new FenrofenDeviceController().startConnect(listener());
        assertTrue(String.valueOf(answers), String.valueOf(await()).startsWith("failed"));

        FenrofenDeviceController idle = new FenrofenDeviceController(camera("CAM0006IDLE"));
        idle.setMusicVolume(12, setAnswer());
        Object set = await();
        // An Integer is the error code from setAnswer; the String ok here would mean the write was
        // reported as done.
        assertTrue("a write to an unconnected device answered " + set, set instanceof Integer);
        idle.getMusicVolume(volumeAnswer());
        Object get = await();
        assertTrue("a read from an unconnected device answered " + get, get instanceof Integer);
    }
}
