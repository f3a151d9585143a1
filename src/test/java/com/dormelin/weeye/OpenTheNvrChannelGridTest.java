package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 201: NVR main: channel grid, open channel live/playback/messages. */
@RunWith(RobolectricTestRunner.class)
public class OpenTheNvrChannelGridTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theNvrChannelsFromTheCloudAreShownInTheGrid() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        cloud.getSettings("NVR0001").put("nvrNeutralParams", JSON.parseObject("{\"maxChannelNumber\":4,"
                + "\"channels\":[{\"id\":1,\"state\":1,\"type\":1},{\"id\":2,\"state\":1,\"type\":1},{\"id\":3,\"state\":0,\"type\":0},{\"id\":4,\"state\":0,\"type\":0}],"
                + "\"caps\":[\"{}\",\"{}\",\"{}\",\"{}\"]}"));
        CameraInfo nvr = new CameraInfo();
        nvr.setSnNum("NVR0001");
        nvr.setDeviceID("9001");
        nvr.setDeviceName("Shop NVR");
        nvr.setProtocolVersion(4);
        nvr.setVer(15);
        nvr.setSpp(-1);
        nvr.setStatus(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NvrMainActivity.class);
        intent.putExtra("cameraInfo", nvr);
        NvrMainActivity screen = Robolectric.buildActivity(NvrMainActivity.class, intent).setup().get();

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        AccountJobSupport.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        JSONObject request = cloud.lastRequest("getIotProperty");
        assertNotNull("the NVR was not asked for its channels", request);
        assertEquals("NVR0001", request.getString("snNum"));
        assertEquals(4, grid.getAdapter().getItemCount());
        List<String> texts = AppHost.visibleTexts(SmartHomeJobSupport.row(grid, 1));
        assertTrue("channel 2 is not shown: " + texts, texts.contains("Shop NVR-CH2"));
    }
}
