package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 160: browse cloud/AI plans for a device. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCloudPlansForADeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    static void offerAMonthlyPlan(CloudStub cloud) {
        long user = cloud.getAccount("anna@example.com").getLongValue("userID");
        cloud.add(user, "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"DEV1\\\"]\",\"packageList\":[{\"id\":\"P30\",\"productId\":\"cloud_30\",\"storageTime\":30,\"money\":4.99,\"currencySymbol\":\"$\",\"payType\":2,\"packageType\":1,\"cloudType\":1,\"bindDeviceNum\":1,\"mealType\":\"M\",\"storageType\":0,\"aiType\":0,\"subscribe\":true}]}"));
    }

    @Test
    public void thePlansOfferedForTheDeviceAreListed() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        offerAMonthlyPlan(cloud);
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID("DEV1");
        camera.setSnNum("SN0001");
        camera.setDeviceName("Porch");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudServicePlanActivity.class);
        intent.putExtra("cameraInfo", camera);
        intent.putExtra("servicePackageType", 0);
        CloudServicePlanActivity screen = Robolectric.buildActivity(CloudServicePlanActivity.class, intent).setup().get();

        AccountJobSupport.idleUntil(() -> AppHost.visibleTexts(screen.getWindow().getDecorView()).toString().contains("$4.99/"));
        List<String> texts = AppHost.visibleTexts(screen.getWindow().getDecorView());
        JSONObject request = cloud.lastRequest("getAllServerPackageInfo");
        assertNotNull("no plan list was asked of the cloud", request);
        assertTrue(request.toJSONString(), request.getString("productId").contains("DEV1"));
        assertTrue("the plan price is not shown: " + texts, texts.toString().contains("$4.99/"));
    }
}
