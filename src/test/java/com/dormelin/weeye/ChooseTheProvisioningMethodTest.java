/*
 * Checks which screen and DistributionType each provisioning choice leads to. The choose helper
 * opens the method screen for one device type, taps one button and returns the intent that tap
 * started. The first test walks the QR, smart and AP buttons, then replays the AP intent into the
 * Wi-Fi screen to check the type reaches the reset screen unchanged. The second test scans a
 * product QR from the album, lets the catalogue request go out, and checks which methods the
 * power-on screen's pop-up offers.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvifen.module_add_device.view.ConfigWifiActivity;
import com.elvifen.module_add_device.view.DistributionActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.ScanCodeResultShowActivity;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose the provisioning method (smart / AP / QR). */
@RunWith(RobolectricTestRunner.class)
public class ChooseTheProvisioningMethodTest extends AccountJobSupport {

    /**
     * Builds a fresh method screen on every call, so each button is tapped on its own activity and
     * no earlier tap leaks into the next.
     */
    private Intent choose(int deviceTypeID, int button) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributionActivity.class);
        intent.putExtra("deviceTypeID", deviceTypeID);
        Activity methods = Robolectric.buildActivity(DistributionActivity.class, intent).setup().get();
        UserTaps.tap(methods, button);
        return HomeMsgHelpJobSupport.nextStarted(methods);
    }

    @Test
    public void eachMethodOpensItsFlowWithItsDistributionType() throws Exception {
        // Device type 2 serves both QR and smart, and both lead to ResetDeviceActivity; only
        // DistributionType tells them apart, 1 for QR and 0 for smart.
        Intent qr = choose(2, R.id.tv_add_qr);
        assertEquals(ResetDeviceActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(1, qr.getIntExtra("DistributionType", -1));

        Intent smart = choose(2, R.id.tv_add_smart);
        assertEquals(ResetDeviceActivity.class.getName(), smart.getComponent().getClassName());
        assertEquals(0, smart.getIntExtra("DistributionType", -1));

        // The AP button is tapped on a type 4 screen. It goes to ConfigWifiActivity first rather
        // than the reset screen, with DistributionType 2 and ApMode true.
        Intent ap = choose(4, R.id.tv_add_ap);
        assertEquals(ConfigWifiActivity.class.getName(), ap.getComponent().getClassName());
        assertEquals(2, ap.getIntExtra("DistributionType", -1));
        assertTrue(ap.getBooleanExtra("ApMode", false));

        // The AP intent itself is handed to the Wi-Fi screen, so that screen reads the same extras
        // the method screen wrote.
        Activity config = Robolectric.buildActivity(ConfigWifiActivity.class, ap).setup().get();
        AccountJobSupport.quiet(5);
        // The confirm box is ticked before Next is tapped.
        UserTaps.tap(config, R.id.cb_confirm);
        UserTaps.tap(config, R.id.tv_next);
        Intent reset = HomeMsgHelpJobSupport.nextStarted(config);
        assertEquals(ResetDeviceActivity.class.getName(), reset.getComponent().getClassName());
        // DistributionType 2 passes from the Wi-Fi screen to the reset screen unchanged.
        assertEquals(2, reset.getIntExtra("DistributionType", -1));
    }

    @Test
    public void theMethodPopUpOffersWhatTheScannedLabelsCataloguedProductSupports() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        // Stored as a long 0 before the scan starts, so the add flow sees this value from its
        // first step.
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", 0L);
        String uuid = "ABCDEFGHIJKLM002XYZ052052052";
        // The cloud's settings for this uuid get the serial SN0052, so a lookup of the scanned
        // uuid finds that serial.
        cloud.getSettings(uuid).put("sn", "SN0052");
        Activity scan = AddDeviceSupport.scanScreenOnPlus();
        AddDeviceSupport.pickQrFromAlbum(scan, "https://example.com/add?uuid=" + uuid);
        Activity shown = Robolectric.buildActivity(ScanCodeResultShowActivity.class, HomeMsgHelpJobSupport.nextStarted(scan)).setup().get();
        // Waits until the product catalogue has been requested, then quiet(10) runs before tv_set
        // is tapped.
        idleUntil(() -> cloud.lastRequest("getMainAddProductList") != null);
        quiet(10);
        UserTaps.tap(shown, R.id.tv_set);
        PowerOnActivity powerOn = Robolectric.buildActivity(PowerOnActivity.class, CameraJobSupport.nextScreen(shown)).setup().get();
        quiet(5);
        UserTaps.tap(powerOn.rightText);
        // Reads the latest pop-up window from the application's shadow. The three rows checked
        // below are the QR, hotspot and Bluetooth choices, and the Bluetooth row is expected to be
        // GONE.
        View pop = org.robolectric.Shadows.shadowOf(powerOn.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("QR code offered", View.VISIBLE, pop.findViewById(R.id.ll_qc).getVisibility());
        assertEquals("hotspot (AP) offered", View.VISIBLE, pop.findViewById(R.id.ll_ap).getVisibility());
        assertEquals("no Bluetooth for a plug-in camera", View.GONE, pop.findViewById(R.id.ll_bt).getVisibility());
    }
}
