package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.RouterWiFiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 47: follow the power-on / reset guidance. */
@RunWith(RobolectricTestRunner.class)
public class FollowPowerOnAndResetGuidanceTest extends AccountJobSupport {

    @Test
    public void powerOnThenResetLeadsToTheWiFiStepOfTheChosenMethod() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerOnActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 1);
        Activity powerOn = Robolectric.buildActivity(PowerOnActivity.class, intent).setup().get();
        AccountJobSupport.quiet(5);
        UserTaps.tap(powerOn, R.id.cb_confirm);
        UserTaps.tap(powerOn, R.id.tv_next);

        Intent reset = HomeMsgHelpJobSupport.nextStarted(powerOn);
        assertEquals(ResetDeviceActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(1, reset.getIntExtra("DistributionType", -1));
        Activity resetScreen = Robolectric.buildActivity(ResetDeviceActivity.class, reset).setup().get();
        AccountJobSupport.quiet(5);
        UserTaps.tap(resetScreen, R.id.cb_confirm);
        UserTaps.tap(resetScreen, R.id.tv_next);

        Intent wifi = HomeMsgHelpJobSupport.nextStarted(resetScreen);
        assertEquals(RouterWiFiActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(2, wifi.getIntExtra("deviceTypeID", -1));
        assertEquals(1, wifi.getIntExtra("DistributionType", -1));
    }
}
