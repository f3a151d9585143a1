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
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.activity.user.MyQRCodeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 22: show my account QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShowMyAccountQrCodeTest {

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

    @Test
    public void theQrCodeScreenShowsTheAccountAndACode() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "finn@example.com", "secret12");
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        idleUntil(() -> false);
        info.findViewById(R.id.qr_code_layout).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(MyQRCodeActivity.class.getName(), next.getComponent().getClassName());

        MyQRCodeActivity screen = Robolectric.buildActivity(MyQRCodeActivity.class, next).setup().get();
        idleUntil(() -> ((android.widget.ImageView) screen.findViewById(R.id.iv_my_qr_code)).getDrawable() != null);
        assertEquals("finn@example.com", ((TextView) screen.findViewById(R.id.tv_account)).getText().toString());
        assertNotNull("no QR code drawn", ((android.widget.ImageView) screen.findViewById(R.id.iv_my_qr_code)).getDrawable());
    }
}
