/*
 * Drives the new-camera flow into choosing a base station. A cached device list supplies the
 * bases, and the cloud stub answers each base's params with channel data and an optional Wi-Fi
 * token. With one base the choice goes straight to the power-on step; with two, a base list opens
 * and each tap forwards that base's channel count and token. Further cases cover full bases, bases
 * without a token, a failed Bluetooth connection, and keeping the Wi-Fi password out of the log.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.SelectAddToBaseActivity;
import com.elvifen.module_add_device.view.SelectBaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

/** Add a camera to a base station. */
@RunWith(RobolectricTestRunner.class)
public class AddACameraToABaseStationTest extends AccountJobSupport {

    @After
    public void forgetCache() {
        // The cached device list lives in preferences between tests, so the bases seeded here are
        // dropped after each test.
        Preference.getPreference().setCacheDeviceList(null);
    }

    /** A base station with room for cameras, as the account's device list holds it. */
    private static CameraInfo base(String id) {
        // The values below are the same for every base in this file; Hall differs only by id and
        // name.
        CameraInfo base = CameraJobSupport.camera(id);
        base.setDevTypeID(21);
        base.setMaster(true);
        base.setSba(1);
        base.setProtocolVersion(4);
        base.setVer(15);
        base.setSpp(-1);
        return base;
    }

    /** The cloud answers the base's params with its serial and the given NVR params. */
    private static void baseAnswers(CloudStub cloud, String id, String nvrNeutralParams) {
        // Both values go into the stub's settings for this id; the serial is what the
        // getIotProperty request is later checked against.
        cloud.getSettings(id).put("snNum", id);
        cloud.getSettings(id).put("nvrNeutralParams", JSON.parseObject(nvrNeutralParams));
    }

    /** A base's add-to-base token: the home Wi-Fi with the given t. */
    private static String wifiToken(String t) {
        // The encoded text carries the Wi-Fi name, the password pass1234 that the log test looks
        // for, and the given t, so two bases get tokens that differ only by t.
        return Base64.getEncoder().encodeToString(("\"s\":\"HomeNet\",\"p\":\"pass1234\",\"t\":\"" + t + "\"").getBytes());
    }

    /** A second base, named Hall. */
    private static CameraInfo hall() {
        CameraInfo hall = base("BASE0057");
        hall.setDeviceName("Hall");
        return hall;
    }

    /** The add-to-base screen of a new camera, after the user taps to select its base. */
    private static Activity baseChosenForANewCamera() throws Exception {
        // An empty intent adds no extras, giving the case with no device found over Bluetooth.
        return baseChosenForANewCamera(new Intent());
    }

    /** The same, for a camera whose launch carries the given extras too (one found over Bluetooth brings itself and base type 1). */
    private static Activity baseChosenForANewCamera(Intent extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAddToBaseActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("can_add_to_base", true);
        // Extras are added after the fixed ones, so the caller's values win on any shared key.
        intent.putExtras(extras);
        Activity choose = Robolectric.buildActivity(SelectAddToBaseActivity.class, intent).setup().get();
        // The tap on the select-base text starts the next step; the screen is returned so callers
        // can collect the intent it started.
        AddDeviceSupport.tapText(choose, choose.getString(R.string.device_add_base_select_base));
        return choose;
    }

    @Test
    public void theBaseWithAFreeChannelIsAskedAndThePairingGoesOnWithIt() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo base = base("BASE0056");
        Preference.getPreference().setCacheDeviceList(Collections.singletonList(base));
        String token = wifiToken("T56");
        // Channel 1 is in state 1 and channel 2 in state 0; from this answer the test expects
        // channel_num 1 and add-to-base type 2.
        baseAnswers(cloud, "BASE0056", "{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1},{\"id\":2,\"state\":0}],\"qrCodeToken\":\"" + token + "\"}");
        Activity choose = baseChosenForANewCamera();
        // With one cached base no list screen appears: the choice screen itself starts the
        // power-on step.
        Intent next = CameraJobSupport.nextScreen(choose);
        assertNotNull("the base was not asked for its channels", cloud.lastRequest("getIotProperty"));
        assertEquals("BASE0056", cloud.lastRequest("getIotProperty").getString("snNum"));
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("channel_num", -1));
        assertEquals(2, next.getIntExtra("add_To_Base_Type", -1));
        assertEquals("BASE0056", ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
    }

    @Test
    public void pickingOneOfTwoBasesKeepsTheirWiFiPasswordOutOfTheLog() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo hall = hall();
        CameraInfo base = base("BASE0056");
        // Two cached bases make the choice screen open the base list instead, which the test
        // builds from that intent.
        Preference.getPreference().setCacheDeviceList(Arrays.asList(hall, base));
        String token = wifiToken("T56");
        baseAnswers(cloud, "BASE0056", "{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1}],\"qrCodeToken\":\"" + token + "\"}");
        Activity choose = baseChosenForANewCamera();
        Activity bases = Robolectric.buildActivity(SelectBaseActivity.class, CameraJobSupport.nextScreen(choose)).setup().get();

        AddDeviceSupport.tapText(bases, "Porch");
        assertEquals(PowerOnActivity.class.getName(), CameraJobSupport.nextScreen(bases).getComponent().getClassName());
        // Every log line captured during the run is searched for the password carried inside the
        // token.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("the Wi-Fi password was logged: " + item.msg, item.msg.contains("pass1234"));
        }
    }

    @Test
    public void aFullBaseShowsItsLimitWithoutTheSpinnerLeftOverIt() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Preference.getPreference().setCacheDeviceList(Collections.singletonList(base("BASE0056")));
        // Two channels, both in state 1, against a maximum of 2, and no token.
        baseAnswers(cloud, "BASE0056", "{\"maxChannelNumber\":2,\"channels\":[{\"id\":1,\"state\":1},{\"id\":2,\"state\":1}]}");
        Activity choose = baseChosenForANewCamera();
        Activity bases = Robolectric.buildActivity(SelectBaseActivity.class, CameraJobSupport.nextScreen(choose)).setup().get();

        tapPorchAndSeeOnly(bases, bases.getString(R.string.device_add_base_upper_limit), "the full base showed no limit");
    }

    @Test
    public void aBaseAnsweringWithoutItsTokenSaysSoWithoutTheSpinnerLeftOverIt() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Preference.getPreference().setCacheDeviceList(Arrays.asList(hall(), base("BASE0056")));
        // This answer has channels but no qrCodeToken field.
        baseAnswers(cloud, "BASE0056", "{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1}]}");
        Activity choose = baseChosenForANewCamera();
        Activity bases = Robolectric.buildActivity(SelectBaseActivity.class, CameraJobSupport.nextScreen(choose)).setup().get();

        tapPorchAndSeeOnly(bases, bases.getString(R.string.device_add_base_offline), "the base without a token showed nothing");
    }

    @Test
    public void aBasePickedAgainForwardsItsOwnChannelCountAndToken() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Preference.getPreference().setCacheDeviceList(Arrays.asList(hall(), base("BASE0056")));
        String porchToken = wifiToken("T56");
        String hallToken = wifiToken("T57");
        baseAnswers(cloud, "BASE0056", "{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1}],\"qrCodeToken\":\"" + porchToken + "\"}");
        baseAnswers(cloud, "BASE0057", "{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1},{\"id\":2,\"state\":1}],\"qrCodeToken\":\"" + hallToken + "\"}");
        Activity choose = baseChosenForANewCamera();
        Activity bases = Robolectric.buildActivity(SelectBaseActivity.class, CameraJobSupport.nextScreen(choose)).setup().get();

        AddDeviceSupport.tapText(bases, "Porch");
        // The expected counts, 1 for Porch and 2 for Hall, match the channels each answer lists in
        // state 1; the third tap on Porch must not carry over Hall's 2 or its token.
        assertEquals(1, CameraJobSupport.nextScreen(bases).getIntExtra("channel_num", -1));
        AddDeviceSupport.tapText(bases, "Hall");
        assertEquals(2, CameraJobSupport.nextScreen(bases).getIntExtra("channel_num", -1));
        AddDeviceSupport.tapText(bases, "Porch");
        assertEquals("the count of the base picked before went on", 1, CameraJobSupport.nextScreen(bases).getIntExtra("channel_num", -1));
        // The token is read back from the SDK cache, where picking a base is expected to leave it.
        assertEquals("the token of the base picked before went on", porchToken, SdkCacheUtil.getInstance().getAddToBaseToken());
    }

    @Test
    public void aFailedBluetoothConnectionIsReportedWithoutTheSpinnerLeftOverIt() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Preference.getPreference().setCacheDeviceList(Arrays.asList(hall(), base("BASE0056")));
        String token = wifiToken("T56");
        baseAnswers(cloud, "BASE0056", "{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1}],\"qrCodeToken\":\"" + token + "\"}");
        // Base type 1 with a device found over Bluetooth sends the pick down the connection path,
        // whose failure the test expects to see as a toast.
        Intent found = new Intent().putExtra("baseType", 1).putExtra("data", (android.os.Parcelable) new FenrofenBleDevice("LWC", "AA:BB:CC:DD:00:58", "SN0058"));
        Activity choose = baseChosenForANewCamera(found);
        Activity bases = Robolectric.buildActivity(SelectBaseActivity.class, CameraJobSupport.nextScreen(choose)).setup().get();

        // Dialogs shown from here on belong to the tap; the sublist below skips earlier ones.
        int shown = ShadowDialog.getShownDialogs().size();
        AddDeviceSupport.tapText(bases, "Porch");
        String failed = bases.getString(R.string.toast_setting_fail);
        assertTrue("the failed connection was not reported", AccountJobSupport.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            assertFalse("the spinner stayed after the failed connection", dialog.isShowing());
        }
    }

    /** Taps the base named Porch and checks that a dialog saying text comes up with no spinner of the tap left over it. */
    private static void tapPorchAndSeeOnly(Activity bases, String text, String none) throws Exception {
        // Counting the shown dialogs first marks which ones this tap opens.
        int shown = ShadowDialog.getShownDialogs().size();
        AddDeviceSupport.tapText(bases, "Porch");
        assertTrue(none, AccountJobSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && HomeMsgHelpJobSupport.findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null));
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            // The latest dialog carries the text and may stay open; every other dialog the tap
            // opened, such as a spinner, must be closed.
            if (dialog != ShadowDialog.getLatestDialog()) assertFalse("the spinner stayed over the dialog", dialog.isShowing());
        }
    }
}
