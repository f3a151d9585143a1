package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** What the account and start-up job tests share: clicks re-enabled, stand-ins stopped, a signed-in account. */
abstract class AccountJobSupport {

    @org.junit.Before
    public void enableClicks() throws Exception {
        clicksEnabled();
    }

    /** ButterKnife re-enables clicks by a post on the main looper; a post left from an earlier test's looper never runs.
     *  The app's double-tap guard keeps the last tap time of an earlier test. */
    static void clicksEnabled() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        com.fenrofen.base.util.NoDoubleClickUtil.initLastClickTime();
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

    /** A second phone logs in to the account at the cloud, outside this app's SDK. */
    static void logInOnAnotherPhone(CloudStub cloud, String account, String password) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(cloud.getBaseUrl() + "api/login2").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        post.getOutputStream().write(("{\"account\":\"" + account + "\",\"password\":\"" + password + "\"}").getBytes("UTF-8"));
        assertTrue("the other phone could not log in", post.getResponseCode() == 200);
        post.getInputStream().close();
    }

    static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        return idleUntil(done, 250);
    }

    static boolean idleUntil(java.util.function.BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    /** Idles the given rounds at least, then until no cloud request is in flight and the main looper is idle three rounds running. */
    static void quiet(int rounds) throws InterruptedException {
        okhttp3.Dispatcher calls = com.fenrofen.sdk.http.OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0, calm = 0; i < 250 && (i < rounds || calm < 3); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            boolean idle = calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle();
            calm = idle ? calm + 1 : 0;
        }
    }

    /** The screen that the app or the given screen opens next, waiting up to the given rounds. */
    static Intent nextScreen(android.app.Activity from, int rounds) throws InterruptedException {
        final Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (next[0] = shadowOf(from).getNextStartedActivity()) != null, rounds);
        return next[0];
    }

    static boolean clickText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            UserTaps.tap(view);
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
