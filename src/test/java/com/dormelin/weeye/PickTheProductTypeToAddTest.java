/*
 * Walks from the scan screen's no-code link to the product type list and picks a battery camera.
 * It then checks that the list asked the CloudStub for its catalogue, and that the power-on intent
 * carries device type 5 and distribution type 1.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pick the product type to add, from the cloud's catalogue, when the scan screen finds no code. */
@RunWith(RobolectricTestRunner.class)
public class PickTheProductTypeToAddTest extends AccountJobSupport {

    @Test
    public void aPickedProductOpensItsPowerOnGuideWithItsTypeAndMethod() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        Activity scan = AddDeviceSupport.scanScreenOnPlus();
        View noCode = scan.findViewById(R.id.tv_cannot_find_qrcode);
        // The assertion takes idleUntil's result, so the test fails here with a clear message if
        // the link is never shown, rather than at the tap.
        assertTrue("the scan screen offers no way on without a code", idleUntil(noCode::isShown));
        UserTaps.tap(noCode);
        Intent select = CameraJobSupport.nextScreen(scan);
        assertEquals(AddSeriesTypeActivity.class.getName(), select.getComponent().getClassName());
        AddSeriesTypeActivity types = Robolectric.buildActivity(AddSeriesTypeActivity.class, select).setup().get();

        // A category is tapped first and then the product inside it. No catalogue is added to the
        // CloudStub in this test.
        AddDeviceSupport.tapText(types, "Battery cameras");
        AddDeviceSupport.tapText(types, "Battery camera");
        assertNotNull("the catalogue was not asked of the cloud", cloud.lastRequest("getMainAddProductList"));
        Intent next = CameraJobSupport.nextScreen(types);
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("deviceTypeID", -1));
        assertEquals(1, next.getIntExtra("DistributionType", -1));
    }
}
