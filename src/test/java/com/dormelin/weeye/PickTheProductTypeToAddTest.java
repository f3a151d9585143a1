package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: pick the product type to add. */
@RunWith(RobolectricTestRunner.class)
public class PickTheProductTypeToAddTest extends AccountJobSupport {

    @Test
    public void aPickedProductOpensItsPowerOnGuideWithItsTypeAndMethod() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", 0L);
        cloud.add(HomeMsgHelpJobSupport.userId(), "mainAddProduct", JSON.parseObject("{\"productKind\":[{\"typeName\":\"Cameras\",\"detail\":["
                + "{\"deviceSubName\":\"Indoor\",\"devices\":[{\"deviceName\":\"Battery doorbell\",\"deviceType\":2,\"appProtocolVersion\":\"10\"}]}]}]}"));
        AddSeriesTypeActivity types = Robolectric.buildActivity(AddSeriesTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeActivity.class)).setup().get();

        AddDeviceSupport.tapText(types, "Battery doorbell");
        assertNotNull("the catalogue was not asked of the cloud", cloud.lastRequest("getMainAddProductList"));
        Intent next = CameraJobSupport.nextScreen(types);
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("deviceTypeID", -1));
        assertEquals(1, next.getIntExtra("DistributionType", -1));
    }
}
