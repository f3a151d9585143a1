/*
 * Seeds the CloudStub with a product catalogue for the signed-in user and opens the server-driven
 * product type screen. One test taps the single catalogued camera and reads the extras of the
 * power-on intent it starts. The other serves an empty catalogue and checks that the catalogue is
 * still requested and the screen stays open.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pick the product from the server catalogue. */
@RunWith(RobolectricTestRunner.class)
public class PickTheProductFromTheServerCatalogueTest extends AccountJobSupport {

    @Test
    public void theCataloguedProductOpensItsPowerOnGuideWithItsTypeAndMethod() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        // Both tests write 0L under this key before the screen opens, so each starts from the same
        // stored time whatever an earlier test left.
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", 0L);
        // One kind with one group holding one device, so the text "Wi-Fi camera" names a single
        // row to tap.
        cloud.add(HomeMsgHelpJobSupport.userId(), "mainAddProduct", JSON.parseObject("{\"productKind\":[{\"typeName\":\"Cameras\",\"detail\":["
                + "{\"deviceSubName\":\"Indoor\",\"devices\":[{\"deviceName\":\"Wi-Fi camera\",\"deviceType\":0,\"appProtocolVersion\":\"10\"}]}]}]}"));
        AddSeriesTypeByServerActivity types = Robolectric.buildActivity(AddSeriesTypeByServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeByServerActivity.class)).setup().get();

        AddDeviceSupport.tapText(types, "Wi-Fi camera");
        assertNotNull("the catalogue was not asked of the cloud", cloud.lastRequest("getMainAddProductList"));
        Intent next = CameraJobSupport.nextScreen(types);
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        // The entry carries deviceType 0, yet 2 and 1 are expected, so these extras are not copied
        // from the catalogue fields as they stand.
        assertEquals(2, next.getIntExtra("deviceTypeID", -1));
        assertEquals(1, next.getIntExtra("DistributionType", -1));
    }

    @Test
    public void anEmptyCatalogueLeavesTheScreenOpen() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", 0L);
        cloud.add(HomeMsgHelpJobSupport.userId(), "mainAddProduct", JSON.parseObject("{\"productKind\":[]}"));
        AddSeriesTypeByServerActivity types = Robolectric.buildActivity(AddSeriesTypeByServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeByServerActivity.class)).setup().get();

        // Nothing is tapped in this test, so the screen is given time before its request and its
        // finishing state are read.
        AccountJobSupport.quiet(10);
        assertNotNull("the catalogue was not asked of the cloud", cloud.lastRequest("getMainAddProductList"));
        assertFalse("the screen closed", types.isFinishing());
    }
}
