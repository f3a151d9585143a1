package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.receptacle.ReceptacleMainActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 216: switch the plug on/off. */
@RunWith(RobolectricTestRunner.class)
public class SwitchThePlugOnOrOffTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void tappingTheSwitchSendsItToTheCloudAndShowsTheNewState() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        CameraInfo plug = new CameraInfo();
        plug.setSnNum("PLUG0001");
        plug.setDeviceName("Desk plug");
        plug.setStatus(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceptacleMainActivity.class);
        intent.putExtra("cameraInfo", plug);
        ReceptacleMainActivity screen = Robolectric.buildActivity(ReceptacleMainActivity.class, intent).setup().get();
        TextView state = screen.findViewById(R.id.tv_state);
        assertEquals(screen.getString(R.string.receptacle_offline), state.getText().toString());

        UserTaps.tap(screen, R.id.ll_switch);

        String on = screen.getString(R.string.receptacle_on);
        AccountJobSupport.idleUntil(() -> on.contentEquals(state.getText()));
        JSONObject request = cloud.lastRequest("switchReceptacle");
        assertNotNull("the switch did not reach the cloud", request);
        assertEquals("PLUG0001", request.getString("sn"));
        assertEquals(on, state.getText().toString());
    }
}
