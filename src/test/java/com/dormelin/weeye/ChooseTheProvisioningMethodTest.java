package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elvifen.module_add_device.view.ConfigWifiActivity;
import com.elvifen.module_add_device.view.DistributionActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 52: choose the provisioning method (smart / AP / QR). */
@RunWith(RobolectricTestRunner.class)
public class ChooseTheProvisioningMethodTest extends AccountJobSupport {

    private Intent choose(int deviceTypeID, int button) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributionActivity.class);
        intent.putExtra("deviceTypeID", deviceTypeID);
        Activity methods = Robolectric.buildActivity(DistributionActivity.class, intent).setup().get();
        UserTaps.tap(methods, button);
        return HomeMsgHelpJobSupport.nextStarted(methods);
    }

    @Test
    public void eachMethodOpensItsFlowWithItsDistributionType() throws Exception {
        Intent qr = choose(2, R.id.tv_add_qr);
        assertEquals(ResetDeviceActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(1, qr.getIntExtra("DistributionType", -1));

        Intent smart = choose(2, R.id.tv_add_smart);
        assertEquals(ResetDeviceActivity.class.getName(), smart.getComponent().getClassName());
        assertEquals(0, smart.getIntExtra("DistributionType", -1));

        Intent ap = choose(4, R.id.tv_add_ap);
        assertEquals(ConfigWifiActivity.class.getName(), ap.getComponent().getClassName());
        assertEquals(2, ap.getIntExtra("DistributionType", -1));
        assertTrue(ap.getBooleanExtra("ApMode", false));

        Activity config = Robolectric.buildActivity(ConfigWifiActivity.class, ap).setup().get();
        AccountJobSupport.quiet(5);
        UserTaps.tap(config, R.id.cb_confirm);
        UserTaps.tap(config, R.id.tv_next);
        Intent reset = HomeMsgHelpJobSupport.nextStarted(config);
        assertEquals(ResetDeviceActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(2, reset.getIntExtra("DistributionType", -1));
    }
}
