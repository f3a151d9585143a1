package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open the settings hub of a camera (old or new UI). */
@RunWith(RobolectricTestRunner.class)
public class OpenTheSettingsHubOfACameraTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theSettingsRouteOpensTheNewHubWithTheCamerasSettings() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("HUB00001");
        // Clearing the cached params means the later wait for them to be non-null can only pass
        // once this hub has loaded them.
        FenrofenUser.getInstance().setCachedDeviceParams(null);

        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", camera);
        ARouterUtil.goActivity("/app/device/set/activity", bundle);
        // A one-element array lets the lambda store the intent it polls, since a lambda cannot
        // assign a local variable.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so the result is kept here instead
        // of being fetched again.
        DeviceSettingsSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("the settings route opened no screen", next[0]);
        assertEquals(CameraSettingNewActivity.class.getName(), next[0].getComponent().getClassName());

        CameraSettingNewActivity hub = Robolectric.buildActivity(CameraSettingNewActivity.class, next[0]).setup().get();
        DeviceSettingsSupport.waitFor(() -> FenrofenUser.getInstance().getCachedDeviceParams() != null);
        // Lets pending work finish before visibility and texts are read.
        DeviceSettingsSupport.settle();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.sv_setting).getVisibility());
        View root = hub.getWindow().getDecorView();
        SettingsTaps.laidOut(root);
        assertTrue(AppHost.visibleTexts(root).contains(hub.getString(R.string.device_setting_privacy_protection)));
        assertTrue(AppHost.visibleTexts(root).contains("HUB00001"));
    }
}
