/*
 * Pins down SDK decisions that the screen tests rely on, calling the SDK singletons directly with
 * no screens. A helper builds cameras that differ only in the five fields the platform and
 * low-power rules read. Each assertion is one case, and the order of the cases shows the order in
 * which the SDK checks the fields. The region and MQTT tests change the singleton user and the
 * saved MQTT state, so each test sets what it needs first.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's own rules that live view, settings and sign-in rest on: platform choice, low power, region, MQTT by login type. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {

    /**
     * Builds a camera with only the fields under test set; every other field keeps its default.
     */
    private static CameraInfo camera(int devTypeID, int protocolVersion, int ver, int spp, int pwm) {
        CameraInfo camera = new CameraInfo();
        camera.setDevTypeID(devTypeID);
        camera.setProtocolVersion(protocolVersion);
        camera.setVer(ver);
        camera.setSpp(spp);
        camera.setPwm(pwm);
        return camera;
    }

    @Test
    public void thePlatformIsChosenByDeviceTypeThenProtocolThenVersionAndSppBit() {
        FenrofenUser sdk = FenrofenUser.getInstance();
        // A null camera counts as on the IoT hub.
        assertTrue(sdk.isIothub(null));
        assertTrue("device type 6 goes to Ali before the protocol is read", sdk.isIothub(camera(6, 3, 1, 0, 0)));
        assertFalse("an old protocol goes to the own platform", sdk.isIothub(camera(2, 3, 20, -1, 0)));
        assertTrue("no spp: Ali", sdk.isIothub(camera(2, 4, 15, -1, 0)));
        // spp 2 is binary 10, so bit 1 is set; the spp 1 on the next line is binary 01 and lacks
        // it.
        assertTrue("spp with bit 1: Ali", sdk.isIothub(camera(2, 4, 15, 2, 0)));
        assertFalse("spp without bit 1: own platform", sdk.isIothub(camera(2, 4, 15, 1, 0)));
        // The same version-10 camera goes to the hub when pwm is 0, so before version 15 it is the
        // low-power flag alone that moves it to the own platform.
        assertFalse("a low-power device before version 15: own platform", sdk.isIothub(camera(2, 4, 10, -1, 1)));
        assertTrue(sdk.isIothub(camera(2, 4, 10, -1, 0)));
    }

    @Test
    public void lowPowerIsReadFromPwmFromVersion6AndFromTheTypeBefore() {
        FenrofenUser sdk = FenrofenUser.getInstance();
        // With pwm 0, type 6 counts as low power only from version 6 and type 4 only before it; at
        // version 6 a type-2 camera counts as low power when pwm is 1.
        assertFalse(sdk.isLowPowerDevice(camera(6, 4, 5, 0, 0)));
        assertTrue(sdk.isLowPowerDevice(camera(6, 4, 6, 0, 0)));
        assertTrue(sdk.isLowPowerDevice(camera(4, 4, 5, 0, 0)));
        assertFalse(sdk.isLowPowerDevice(camera(4, 4, 6, 0, 0)));
        assertTrue(sdk.isLowPowerDevice(camera(2, 4, 6, 0, 1)));
    }

    @Test
    public void onlyASavedUserOfCountryCnIsAChinaAccount() {
        // With no saved user the account is not a China account.
        FenrofenUser.getInstance().saveUser(null);
        assertFalse(FenrofenUser.getInstance().isChinaAccount());
        UserInfo user = new UserInfo();
        user.setCountryCode("cn");
        FenrofenUser.getInstance().saveUser(user);
        // The country check is case-sensitive: lowercase cn fails and uppercase CN passes.
        assertFalse(FenrofenUser.getInstance().isChinaAccount());
        user.setCountryCode("CN");
        FenrofenUser.getInstance().saveUser(user);
        assertTrue(FenrofenUser.getInstance().isChinaAccount());
    }

    @Test
    public void mqttIsTriedOnlyWhenTheLoginTypeHasAllItsServerInfo() {
        List<Integer> tried = new ArrayList<>();
        // The callback records the type passed to each connection start, so the list shows which
        // connections were tried.
        MqttMangerUtils.getInstance().setLogCallBack(new IMqttLogCallback() {
            public void connectFailed(String result, String errorMessage, int type) { }
            public void connectSuccess(String result, int type) { }
            public void connectionLost(String errorMessage, int type) { }
            public void startConnect(String clientId, String iotToken, int type) { tried.add(type); }
        });
        UserInfo user = new UserInfo();
        user.setUserID(7);
        FenrofenUser.getInstance().saveUser(user);
        MqttInfo info = new MqttInfo();
        // The host values set here are the server info for the login types tried below; the
        // assertion after the loop expects that none of them leads to a connection.
        info.setHostname("");
        UserRequestManager.getInstance().saveMqttInfo(info);
        MqttIotInfo iot = new MqttIotInfo();
        iot.setHost("null");
        FenrofenUser.getInstance().saveMqttIotInfo(iot);
        FenrofenSmartSdk.aliIotEnable = 1;
        FenrofenSmartSdk.fenrofenMqttHost = "";
        for (int loginType : new int[]{1, 2, 5}) {
            FenrofenSdk.getInstance().setLoginType(loginType);
            FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
        }
        // None of login types 1, 2 or 5 may start a connection with the info above.
        assertTrue("a connection was tried without server info: " + tried, tried.isEmpty());

        // Filling in the IoT host and port is enough for login type 2 to start a connection; the
        // type the callback then reports is 1, not the login type.
        iot.setHost("127.0.0.1");
        iot.setPort("1");
        FenrofenUser.getInstance().saveMqttIotInfo(iot);
        FenrofenSdk.getInstance().setLoginType(2);
        FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
        // The connection is dropped right away so it does not outlive the test.
        MqttMangerUtils.getInstance().disConnectService();
        assertEquals(Arrays.asList(1), tried);
    }
}
