package com.dormelin.weeye;

import android.view.View;
import android.view.ViewGroup;

import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 89: see the message centre. */
@RunWith(RobolectricTestRunner.class)
public class SeeTheMessageCentreTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    static void dump(View v, String ind) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    @Test
    public void probe() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "1001", "Garden");
        HomeMsgHelpJobSupport.seedAlarm(cloud, 501, "1001");
        MainActivity main = HomeMsgHelpJobSupport.mainTab(1);
        HomeMsgHelpJobSupport.waitFor(() -> false, 20);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f);
        dump(main.getWindow().getDecorView(), "");
        for (com.alibaba.fastjson.JSONObject r : cloud.getRequests()) System.out.println("REQ " + r.getString("path"));
    }
}
