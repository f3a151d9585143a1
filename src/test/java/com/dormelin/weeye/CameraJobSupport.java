package com.dormelin.weeye;

import android.content.Intent;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared steps of the camera, call and add-device job tests: a signed-in account and a bounded main-looper wait. */
final class CameraJobSupport {
    private CameraJobSupport() {
    }

    static CloudStub signedIn() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        java.lang.reflect.Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("cam@example.com", "secret12");
        final boolean[] done = {false, false};
        FenrofenUser.getInstance().loginWithAccount("1", "0", "cam@example.com", "secret12", false, new ILoginCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                done[0] = true;
                done[1] = true;
            }

            @Override
            public void onError(int errorCode, String desc) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (!done[1]) throw new AssertionError("sign-in failed");
        return cloud;
    }

    static CameraInfo camera(String id) {
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID(id);
        camera.setSnNum(id);
        camera.setDeviceUUID(id);
        camera.setDeviceName("Porch");
        camera.setDevTypeID(1);
        camera.setState(true);
        return camera;
    }

    /** Opens live view the way the home list does: route /app/device/single/video/activity with the camera. */
    static SingleVideoPlayActivity openLiveView(CameraInfo camera) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class);
        intent.putExtra("cameraInfo", camera);
        intent.putExtra("type", 0);
        SingleVideoPlayActivity activity = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    static boolean deviceSession(java.util.function.Predicate<com.dormelin.standin.StandInDevice.Session> test) throws Exception {
        java.lang.reflect.Field field = com.dormelin.standin.StandInDevice.class.getDeclaredField("sessions");
        field.setAccessible(true);
        for (Object session : ((java.util.Map<?, ?>) field.get(null)).values()) {
            if (test.test((com.dormelin.standin.StandInDevice.Session) session)) return true;
        }
        return false;
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }
}
