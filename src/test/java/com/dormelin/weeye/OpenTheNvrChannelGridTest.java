package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.MultiVideoActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** NVR main: channel grid, open channel live/playback/messages, from the NVR's card on the home list. */
@RunWith(RobolectricTestRunner.class)
public class OpenTheNvrChannelGridTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theNvrChannelsFromTheCloudAreShownInTheGrid() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // Four channels with IDs 1 to 4, the first two with state 1 and the last two with state 0,
        // plus one caps entry per channel.
        cloud.getSettings("NVR0001").put("nvrNeutralParams", JSON.parseObject("{\"maxChannelNumber\":4,"
                + "\"channels\":[{\"id\":1,\"state\":1,\"type\":1},{\"id\":2,\"state\":1,\"type\":1},{\"id\":3,\"state\":0,\"type\":0},{\"id\":4,\"state\":0,\"type\":0}],"
                + "\"caps\":[\"{}\",\"{}\",\"{}\",\"{}\"]}"));
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Shop", JSON.parseObject("{\"deviceID\":\"9001\",\"snNum\":\"NVR0001\",\"deviceName\":\"Shop NVR\",\"devTypeID\":11,"
                + "\"protocolVersion\":4,\"ver\":15,\"spp\":-1,\"status\":1,\"master\":true,\"familyId\":\"F1\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2);
        View card = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1);
        // The screen opens from layoutNvrMain inside the card, not from the card itself.
        NvrMainActivity screen = HomeMsgHelpTapSupport.open(main, card.findViewById(R.id.layoutNvrMain), NvrMainActivity.class);

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The request is read only after the grid fills, so the property fetch has happened by
        // then.
        AccountJobSupport.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        JSONObject request = cloud.lastRequest("getIotProperty");
        assertNotNull("the NVR was not asked for its channels", request);
        assertEquals("NVR0001", request.getString("snNum"));
        assertEquals(4, grid.getAdapter().getItemCount());
        List<String> texts = AppHost.visibleTexts(SmartHomeJobSupport.row(grid, 1));
        // Row 1 holds channel ID 2, named from the device name and the channel: Shop NVR plus
        // -CH2.
        assertTrue("channel 2 is not shown: " + texts, texts.contains("Shop NVR-CH2"));

        MultiVideoActivity multi = HomeMsgHelpJobSupport.open(screen, R.id.iv_multi, MultiVideoActivity.class);
        // All four channels are passed on, offline ones included.
        assertEquals(4, ((List<?>) multi.getIntent().getSerializableExtra("deviceList")).size());
    }
}
