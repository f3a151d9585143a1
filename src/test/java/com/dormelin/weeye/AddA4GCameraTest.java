/*
 * Covers two paths through adding a 4G camera. One seeds the cloud's record for a SIM ICCID, runs
 * the SIM check, and follows the no-traffic dialog to the traffic screen. The other walks from the
 * power-on step through three links, building each next screen from the intent the previous one
 * started. It then checks that the APN dialog's two buttons each fit on one line.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Add a 4G camera (SIM check by ICCID). */
@RunWith(RobolectricTestRunner.class)
public class AddA4GCameraTest extends AccountJobSupport {

    @Test
    public void aSimWithoutTrafficIsCheckedAndLeadsToBuyingTraffic() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The stub's settings for this ICCID get status 3; the test then expects the prompt to buy
        // traffic.
        cloud.getSettings("89860012345678901234").put("status", 3);
        Activity sim = AddDeviceSupport.simChecked("SN0055", null, "89860012345678901234");
        CameraJobSupport.waitFor(() -> cloud.lastRequest("getICCIDStatus") != null);
        assertNotNull("the SIM was not checked", cloud.lastRequest("getICCIDStatus"));
        // The ICCID goes to the cloud under the devId field.
        assertEquals("89860012345678901234", cloud.lastRequest("getICCIDStatus").getString("devId"));
        AddDeviceSupport.tapInDialog(sim.getString(R.string.device_alert_card_no_traffic_to_buy));

        Intent next = HomeMsgHelpJobSupport.nextStarted(sim);
        assertEquals(TrafficManagerActivity.class.getName(), next.getComponent().getClassName());
        // The traffic screen is expected to open with isNetWorkBad set to true.
        assertTrue(next.getBooleanExtra("isNetWorkBad", false));
    }

    /** From the power-on step of a 4G camera: "Light not flashing?", My own SIM card, Set 4G APN, then the APN field's dialog. */
    @Test
    public void theApnFieldsDialogKeepsItsButtonsWordsOnOneLine() throws Exception {
        CameraJobSupport.signedIn();
        Activity screen = Robolectric.buildActivity(PowerOnActivity.class, new Intent(RuntimeEnvironment.getApplication(), PowerOnActivity.class)
                .putExtra("deviceTypeID", 7).putExtra("DistributionType", 3).putExtra("IGNORE_SIM", true)).setup().get();
        for (int link : new int[]{R.string.light_not_flashing, R.string.sim_other, R.string.device_set_4g_apn}) {
            // Lets earlier requests and main-looper posts settle, for at least five rounds, before
            // the next tap.
            AccountJobSupport.quiet(5);
            AddDeviceSupport.tapText(screen, screen.getString(link));
            Intent next = CameraJobSupport.nextScreen(screen);
            assertNotNull("\"" + screen.getString(link) + "\" opened nothing", next);
            // Robolectric records a started activity without creating it, so each step's screen is
            // built from its intent here.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // The field is found by its visible label: APN followed by the required marker in
        // brackets.
        UserTaps.tapText(screen.getWindow().getDecorView(), "APN(" + screen.getString(R.string.com_required) + ")");
        AddDeviceSupport.typeInDialog("internet.example.com");
        for (int button : new int[]{R.id.negativeButton, R.id.positiveButton}) {
            assertEquals("a button's words break over lines", 1, ((TextView) ShadowDialog.getLatestDialog().findViewById(button)).getLineCount());
        }
    }
}
