package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.EditText;

import com.dormelin.weeye.view.activity.user.SetServerActivity;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AdvertList;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 29: switch the server / private cloud URL. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTheServerTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aCustomServerIsSavedAndTheNextRequestGoesThere() throws Exception {
        CloudStub cloud = CloudStub.start();
        FenrofenSdk.getInstance().setPrivateCloudUrl("http://127.0.0.1:9/");
        SetServerActivity screen = Robolectric.buildActivity(SetServerActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.edt_custom)).setText(cloud.getBaseUrl());
        screen.findViewById(R.id.btn_custom).performClick();

        assertEquals(cloud.getBaseUrl(),
                screen.getSharedPreferences("sp_common", Context.MODE_PRIVATE).getString("base_url", null));
        FenrofenUser.getInstance().getAdvertGet(new IAdvertGet() {
            @Override
            public void onSuccess(AdvertList list) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        for (int i = 0; i < 100 && cloud.getRequests().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertFalse("no request reached the chosen server", cloud.getRequests().isEmpty());
    }
}
