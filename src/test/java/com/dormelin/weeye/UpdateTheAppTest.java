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
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 10: update the app (version check; the stand-in offers no newer version). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTheAppTest {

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
    public void theVersionCheckAsksTheCloudAndReportsUpToDate() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "nina@example.com", "secret12");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        idleUntil(() -> false);
        settings.findViewById(R.id.app_version_layout).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertNotNull("no version check reached the cloud", cloud.lastRequest("checkAppVersion1"));
        assertEquals(settings.getString(R.string.toast_up_to_date), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
