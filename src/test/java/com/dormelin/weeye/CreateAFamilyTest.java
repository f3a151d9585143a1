package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.family.activity.CreateFamilyActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 143: create a family (name, rooms). */
@RunWith(RobolectricTestRunner.class)
public class CreateAFamilyTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    static CloudStub signIn() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        AccountJobSupport.signIn(cloud, "anna@example.com", "secret12");
        return cloud;
    }

    @Test
    public void aNamedFamilyReachesTheCloudAndTheScreenCloses() throws Exception {
        CloudStub cloud = signIn();
        CreateFamilyActivity screen = Robolectric.buildActivity(CreateFamilyActivity.class).setup().get();

        UserTaps.tap(screen, R.id.layoutFamilyName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        UserTaps.type(dialog.findViewById(R.id.edtInput), "Lake house");
        UserTaps.tap(dialog.findViewById(R.id.positiveButton));
        UserTaps.tap(screen, R.id.tvSave);

        AccountJobSupport.idleUntil(() -> screen.isFinishing());
        JSONObject request = cloud.lastRequest("createFamily");
        assertNotNull("no family reached the cloud", request);
        assertTrue(request.toJSONString(), request.toJSONString().contains("Lake house"));
        assertTrue("the screen stayed open", screen.isFinishing());
        android.widget.TextView family = HomeMsgHelpJobSupport.mainTab(0).findViewById(R.id.tvFamilyName);
        assertTrue("the home tab does not show the new family", HomeMsgHelpJobSupport.waitFor(() -> "Lake house".contentEquals(family.getText())));
    }
}
