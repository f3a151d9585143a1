package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 174: 4G data plan: balance, buy, trial, orders. */
@RunWith(RobolectricTestRunner.class)
public class FourGDataPlanBalanceBuyTrialOrdersTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theMeTabsDataPlanForA4gCameraShowsItsPrice() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        JSONObject camera = HomeMsgHelpJobSupport.seedCamera(cloud, "G4DEV1", "Porch");
        camera.put("devTypeID", DeviceType.CAMERA_4G);
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage", camera); // the home tab asks the 4G state of the family's camera
        cloud.add(user, "4gTraffic", JSON.parseObject("{\"deviceId\":\"G4DEV1\",\"simID\":\"89860000000000000042\",\"prePackageInfoList\":[]}"));
        cloud.add(user, "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"G4DEV1\\\"]\",\"packageList\":["
                + "{\"id\":\"G10\",\"productId\":\"data_10g\",\"type\":\"1\",\"payType\":2,\"cloudType\":0,\"bindDeviceNum\":1,\"mealType\":\"M\",\"mealQuantity\":1,\"quantity\":10,\"trafficPackage\":\"G\",\"money\":9.99,\"currencySymbol\":\"$\",\"subscribe\":true}]}"));

        CloudServicePlanActivity plans = BrowseCloudPlansForADeviceTest.openFromMeTab(R.id.layout_data, CloudServicePlanActivity.class);
        HomeMsgHelpJobSupport.waitFor(() -> AppHost.visibleTexts(plans.getWindow().getDecorView()).toString().contains("$9.99/"));
        String texts = AppHost.visibleTexts(plans.getWindow().getDecorView()).toString();
        assertTrue("the data plan's price is not shown: " + texts, texts.contains("$9.99/month"));
    }
}
