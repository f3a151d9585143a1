package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After-sales / warranty info and support entry. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesWarrantyInfoAndSupportEntryTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theOnlineSupportEntryShowsAndOpensCustomerServiceForThisDevice() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        // fastjson's JSONObject(true) keeps keys in insertion order.
        JSONObject customer = new JSONObject(true);
        customer.put("customerId", "CUS42");
        customer.put("woNo", "WO7");
        cloud.add(user, "customerService", customer);
        CameraInfo camera = DeviceSettingsSupport.camera("AFT00001");
        camera.setTp("T100");
        DeviceSettingsSupport.connect(camera);

        CameraSettingNewActivity hub = DeviceSettingsSupport.openSettings(camera);
        assertEquals(View.VISIBLE, hub.ivSubmit.getVisibility());
        UserTaps.tap(hub.ivSubmit);
        Intent help = HomeMsgHelpJobSupport.nextStarted(hub);
        assertEquals(CustomerServiceActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("AFT00001", help.getStringExtra("snNum"));
        // The region sent to getCustomerServiceInfo2 must be the camera's tp value, T100, set
        // above.
        assertEquals("T100", cloud.lastRequest("getCustomerServiceInfo2").getString("region"));
        assertEquals("CUS42", help.getStringExtra(CustomerServiceActivity.KEY_CUS_CLIENTID));
    }
}
