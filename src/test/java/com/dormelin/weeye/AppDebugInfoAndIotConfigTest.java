/*
 * Walks from the account tab through the hidden debug entry to the IoT configuration screen. A
 * configuration object is first stored in CloudStub for the signed-in user. The debug screen is
 * then checked for that user's account name and id. The IoT screen is checked for having sent
 * getConfigurations and for showing one of the stored keys. Each next screen is read from the
 * intent its parent started and then built with Robolectric, because a started activity is not
 * created by itself under Robolectric.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.debug.AppDebugActivity;
import com.dormelin.weeye.view.activity.debug.ViewIotActivity;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** App debug info, view IoT config. */
@RunWith(RobolectricTestRunner.class)
public class AppDebugInfoAndIotConfigTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theHiddenDebugEntryShowsTheAccountAndTheCloudConfiguration() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // With true, fastjson's JSONObject keeps insertion order, so configVersion comes before
        // cloudStorageEnable.
        JSONObject config = new JSONObject(true);
        config.put("configVersion", "7");
        config.put("cloudStorageEnable", 1);
        cloud.add(HomeMsgHelpJobSupport.userId(), "configuration", config);
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        AccountFragment account = HomeMsgHelpJobSupport.accountWithDebugMenu(main);
        View entry = account.getView().findViewById(R.id.layoutAppDebug);
        UserTaps.tap(entry);
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(AppDebugActivity.class.getName(), next.getComponent().getClassName());
        AppDebugActivity debug = Robolectric.buildActivity(AppDebugActivity.class, next).setup().get();
        // The address must match the account that HomeMsgHelpJobSupport.signedIn signs in with; it
        // is compared exactly.
        assertEquals("home@example.com", ((TextView) debug.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(String.valueOf(HomeMsgHelpJobSupport.userId()), ((TextView) debug.findViewById(R.id.tv_user_id)).getText().toString());

        UserTaps.tap(debug, R.id.layout_app_config);
        Intent toIot = HomeMsgHelpJobSupport.nextStarted(debug);
        assertEquals(ViewIotActivity.class.getName(), toIot.getComponent().getClassName());
        ViewIotActivity iot = Robolectric.buildActivity(ViewIotActivity.class, toIot).setup().get();
        TextView cloudConfig = iot.findViewById(R.id.tv_cloud);
        // tv_cloud is filled only after the cloud answers, so it is polled; the assertion below
        // passes the text as its message to show what arrived if the key never did.
        HomeMsgHelpJobSupport.waitFor(() -> cloudConfig.getText().toString().contains("cloudStorageEnable"));
        assertNotNull(cloud.lastRequest("getConfigurations"));
        assertTrue(cloudConfig.getText().toString(), cloudConfig.getText().toString().contains("cloudStorageEnable"));
    }
}
