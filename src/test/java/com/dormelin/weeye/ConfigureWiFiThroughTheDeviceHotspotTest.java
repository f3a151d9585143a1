/*
 * Two Robolectric tests drive the AP-mode setup screens against a CloudStub and a StandInDevice
 * that the app reaches at a loopback address. The first test starts the hotspot step with the home
 * network name and password as extras and waits for a pairing token. It then taps next, moves the
 * phone back to the home network, and checks that the device received the network, password and
 * the cloud's pairing token. Finally it checks that the following pairing screen registers the
 * camera by serial and goes on to naming. The second test seeds the device's network list and
 * checks that the list screen shows the home network but not another camera hotspot.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dormelin.standin.StandInDevice;
import com.dormelin.utils.DeviceNetConfigNet;
import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.ApConnectActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Configure Wi-Fi through the device hotspot (AP mode). */
@RunWith(RobolectricTestRunner.class)
public class ConfigureWiFiThroughTheDeviceHotspotTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        // Main screens and the StandInDevice registry are static, so both are cleared after each
        // test; otherwise a device registered under the same loopback key would carry its params
        // into the next test.
        HomeMsgHelpJobSupport.closeMains();
        StandInDevice.reset();
    }

    @Test
    public void theCameraJoinsTheHomeWiFiItIsGivenThroughItsHotspotAndIsAdded() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage");
        // Clearing the stored token means the wait below can only pass on a token fetched by the
        // hotspot screen itself, which is the one the device must receive.
        Preference.getPreference().setToken("");
        DeviceNetConfigNet.PPS_TCP_IP = "127.0.0.1";
        StandInDevice.Device hotspot = StandInDevice.device("ap:127.0.0.1:" + DeviceNetConfigNet.PPS_TCP_PORT);
        hotspot.params.put("sn", "SN0050");
        // The phone starts on a hotspot whose name carries the same serial as the device's "sn"
        // param.
        CameraJobSupport.onWifi("STRN_SN0050");
        // The home Wi-Fi screen (RouterWiFiActivity) opens the hotspot step with the network and password typed there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApConnectActivity.class);
        intent.putExtra("wifi_name", "HomeNet");
        intent.putExtra("wifi_pwd", "pass1234");
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 2);
        Activity join = Robolectric.buildActivity(ApConnectActivity.class, intent).setup().get();
        // The screen fetches the pairing token after setup; tapping next before the token arrives
        // would hand the device an empty "t".
        HomeMsgHelpJobSupport.waitFor(() -> !Preference.getPreference().getToken().isEmpty());
        UserTaps.tap(join, R.id.pps_next);
        AccountJobSupport.quiet(5);
        CameraJobSupport.onWifi("HomeNet"); // the phone goes back to its home network, as the app asks

        Intent waiting = HomeMsgHelpJobSupport.nextStarted(join);
        assertNotNull("the hotspot step led nowhere", waiting);
        assertEquals(SmartWiFiActivity.class.getName(), waiting.getComponent().getClassName());
        // The device keeps what it was sent under short keys: "s" for the network, "p" for the
        // password and "t" for the token, which must equal the first pairingToken the cloud holds
        // for this user.
        assertEquals("HomeNet", hotspot.params.getString("s"));
        assertEquals("pass1234", hotspot.params.getString("p"));
        assertEquals(cloud.list(HomeMsgHelpJobSupport.userId(), "pairingToken").get(0).getString("token"), hotspot.params.getString("t"));
        // Building the pairing screen from the exact intent the hotspot step started carries its
        // extras over to the next step.
        Activity pairing = Robolectric.buildActivity(SmartWiFiActivity.class, waiting).setup().get();
        Intent next = HomeMsgHelpJobSupport.nextStarted(pairing);
        assertNotNull("the camera was not found on the home network", cloud.lastRequest("addDevice"));
        assertEquals("SN0050", cloud.lastRequest("addDevice").getJSONObject("cameraInfo").getString("snNum"));
        AddDeviceSupport.goesOnToNaming(next, "SN0050");
    }

    @Test
    public void theNetworksTheCameraSeesAreListedWithoutItsOwnHotspots() throws Exception {
        CameraJobSupport.signedIn();
        DeviceNetConfigNet.PPS_TCP_IP = "127.0.0.1";
        StandInDevice.Device hotspot = StandInDevice.device("ap:127.0.0.1:" + DeviceNetConfigNet.PPS_TCP_PORT);
        // The list holds the home network and two names with the camera hotspot prefix, one of
        // them the hotspot the phone is on.
        hotspot.params.put("wifiList", JSON.parseArray("[{\"s\":\"HomeNet\",\"q\":80,\"a\":3},{\"s\":\"STRN_SN0050\",\"q\":90,\"a\":0},{\"s\":\"STRN_SN0051\",\"q\":70,\"a\":0}]"));
        CameraJobSupport.onWifi("STRN_SN0050");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceGetWifiListActivity.class);
        intent.putExtra("DistributionType", 2);
        Activity wifi = Robolectric.buildActivity(AddDeviceGetWifiListActivity.class, intent).setup().get();
        EditText name = wifi.findViewById(R.id.wifi_name_et);
        // The name field is filled once the device's list has arrived, so its text shows that
        // loading has finished.
        HomeMsgHelpJobSupport.waitFor(() -> "HomeNet".contentEquals(name.getText()));
        RecyclerView list = wifi.findViewById(R.id.rv_wifi_list);
        // A RecyclerView has no row views until it is measured and laid out, so the search below
        // would find nothing without this step.
        PlanPetBabySupport.layOut(list);
        assertNotNull("the home network is not listed", HomeMsgHelpJobSupport.findText(list, "HomeNet"));
        assertNull("a camera hotspot is listed as a home network", HomeMsgHelpJobSupport.findText(list, "STRN_SN0051"));
    }
}
