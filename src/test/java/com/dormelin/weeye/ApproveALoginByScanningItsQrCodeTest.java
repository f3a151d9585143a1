package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.AuthorizedLoginMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 28: approve a login on another client by scanning its QR. */
@RunWith(RobolectricTestRunner.class)
public class ApproveALoginByScanningItsQrCodeTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    static void signIn(CloudStub cloud, String account, String password) throws Exception {
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount(account, password);
        FenrofenUser.getInstance().loginWithAccount("US", "1", account, password, false, new ILoginCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
            }

            @Override
            public void onError(int errorCode, String desc) {
            }
        });
        idleUntil(() -> FenrofenUser.getInstance().isLogin());
        assertTrue("could not sign in", FenrofenUser.getInstance().isLogin());
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static boolean clickText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
    @Test
    public void approvingAScannedLoginCodeSendsItToTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "mona@example.com", "secret12");
        String code = android.util.Base64.encodeToString(
                ("{\"sourceApp\":\"" + com.fenrofen.base.common.CommonFunction.SOURCEAPP + "\",\"phoneType\":\"pad\",\"expireAt\":"
                        + (System.currentTimeMillis() / 1000 + 300) + "}").getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        Intent scanned = new Intent().putExtra("ScanResult", code);
        AuthorizedLoginMainActivity screen = Robolectric.buildActivity(AuthorizedLoginMainActivity.class, scanned).setup().get();
        idleUntil(() -> false);
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tv_authorized_login).getVisibility());
        screen.findViewById(R.id.tv_authorized_login).performClick();
        idleUntil(screen::isFinishing);
        assertNotNull("the approval did not reach the cloud", cloud.lastRequest("authorizedLogin"));
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("needFinish", false));
    }
}
