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
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.LanguageChangeActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 12: switch app language. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAppLanguageTest {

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
    public void pickingGermanSwitchesTheTextsAndRestartsTheMainScreen() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "kate@example.com", "secret12");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        idleUntil(() -> false);
        settings.findViewById(R.id.language_layout).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertNotNull("the language list did not open", open);
        assertEquals(LanguageChangeActivity.class.getName(), open.getComponent().getClassName());

        LanguageChangeActivity screen = Robolectric.buildActivity(LanguageChangeActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.View german = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.visibleTexts(list.getChildAt(i)).contains("Deutsch")) german = list.getChildAt(i);
        }
        assertNotNull("German is not offered", german);
        german.performClick();
        idleUntil(screen::isFinishing);
        assertEquals("de", screen.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
