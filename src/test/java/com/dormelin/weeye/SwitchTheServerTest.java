/*
 * Opens the server settings from the login screen with five taps on its change-server button and
 * saves the cloud stub's base URL as a custom server. It then proves that a new SDK request lands
 * on that stub. The class extends AccountJobSupport, so idleUntil is called without a prefix.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.activity.user.SetServerActivity;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AdvertList;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Switch the server / private cloud URL (five taps on the login screen's title). */
@RunWith(RobolectricTestRunner.class)
public class SwitchTheServerTest extends AccountJobSupport {

    @Test
    public void aCustomServerIsSavedAndTheNextRequestGoesThere() throws Exception {
        CloudStub cloud = CloudStub.start();
        // Clearing the saved user and pointing the private cloud elsewhere first means a request
        // can only reach the stub through the URL saved below.
        FenrofenUser.getInstance().saveUser(null);
        FenrofenSdk.getInstance().setPrivateCloudUrl("http://127.0.0.1:9/");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 5; i++) UserTaps.tap(login, R.id.btn_change_server);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("five taps opened no screen", next);
        assertEquals(SetServerActivity.class.getName(), next.getComponent().getClassName());

        SetServerActivity screen = Robolectric.buildActivity(SetServerActivity.class, next).setup().get();
        UserTaps.type(screen.findViewById(R.id.edt_custom), cloud.getBaseUrl());
        UserTaps.tap(screen, R.id.btn_custom);
        // The custom URL is stored in the sp_common preferences under base_url.
        assertEquals(cloud.getBaseUrl(),
                screen.getSharedPreferences("sp_common", Context.MODE_PRIVATE).getString("base_url", null));
        // Requests are counted before the call, so the later check needs one new request rather
        // than a fixed total.
        int before = cloud.getRequests().size();
        // Both callbacks are empty because only the arrival of the request matters, not its
        // result.
        FenrofenUser.getInstance().getAdvertGet(new IAdvertGet() {
            @Override
            public void onSuccess(AdvertList list) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        idleUntil(() -> cloud.getRequests().size() > before, 100);
        assertFalse("no request reached the chosen server", cloud.getRequests().size() == before);
    }
}
