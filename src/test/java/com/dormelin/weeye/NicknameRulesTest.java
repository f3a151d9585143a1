/*
 * Checks the nickname screen's input rules for a signed-in account whose nickname shows as gus.
 * The save helper types a name, taps the screen's right text, idles the main looper and returns
 * the latest toast, so each rule is read from the toast it raises. Blank, unchanged-after-trim,
 * 33-character and emoji names are refused with their own toasts and send no renameNickname
 * request. A trimmed 32-character name is sent, and the screen then finishes with RESULT_OK and a
 * success toast.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dormelin.weeye.view.activity.user.EditNicknameActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Nickname rules of EditNicknameActivity (trim, unchanged, 32 characters, EmojiFilter) that the rename job rests on. */
@RunWith(RobolectricTestRunner.class)
public class NicknameRulesTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Signs in a fresh account through loginWithUid and fails the test with the collected callback
     * answers if the session did not start.
     */
    private CloudStub signedIn() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("gus@example.com", "secret12");
        // Either callback adds one entry, so a non-empty list means the log-in has ended one way
        // or the other.
        List<Object> answers = new ArrayList<>();
        FenrofenUser.getInstance().loginWithUid("gus@example.com", "secret12", "+8", new ILoginCallback() {
            public void onSuccess(UserInfo userInfo) { answers.add(userInfo); }
            public void onError(int errorCode, String desc) { answers.add(errorCode); }
        });
        CloudRequestRulesTest.idleUntil(() -> !answers.isEmpty());
        assertTrue("log-in failed: " + answers, FenrofenUser.getInstance().isLogin());
        return cloud;
    }

    private static String save(EditNicknameActivity screen, String name) {
        // Toasts are reset first, so a null return means this attempt raised no toast rather than
        // showing an older one.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_nickname)).setText(name);
        screen.rightText.performClick();
        // Idling the main looper for 100 ms lets posted UI work, such as the toast, run before it
        // is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyUnchangedTooLongAndEmojiNamesAreRefusedWithoutARequest() throws Exception {
        CloudStub cloud = signedIn();
        EditNicknameActivity screen = Robolectric.buildActivity(EditNicknameActivity.class).setup().get();
        // The field opens holding "gus", the name the unchanged check compares against.
        assertEquals("gus", ((EditText) screen.findViewById(R.id.et_nickname)).getText().toString());

        // Whitespace alone trims to empty and is reported as a missing nickname.
        assertEquals(screen.getString(R.string.toast_null_nickname), save(screen, "   "));
        // "  gus " trims to the current name, so the trim must happen before the comparison with
        // the existing nickname.
        assertEquals(screen.getString(R.string.toast_nickname_unchanged), save(screen, "  gus "));
        // 26 letters plus 7 digits make 33 characters, one over the 32 the other test accepts.
        assertEquals(screen.getString(R.string.toast_nickname_too_long), save(screen, "abcdefghijklmnopqrstuvwxyz0123456"));
        assertEquals(screen.getString(R.string.toast_name_format_error), save(screen, "Gus \uD83D\uDE00"));
        assertEquals(screen.getString(R.string.toast_name_format_error), save(screen, "Gus \u2764"));
        // None of the five refused attempts may leave a renameNickname request at the cloud.
        assertNull("a refused name reached the cloud", cloud.lastRequest("renameNickname"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aTrimmedThirtyTwoCharacterNameWithChineseIsSavedAndClosesTheScreen() throws Exception {
        CloudStub cloud = signedIn();
        EditNicknameActivity screen = Robolectric.buildActivity(EditNicknameActivity.class).setup().get();
        String name = "\u5C0F\u660E Zo\u00EB abcdefghijklmnopqrstuvwxy";
        // Count: two escaped characters, a space, "Zo" plus one escaped letter (3), a space and 25
        // letters give 2+1+3+1+25 = 32.
        assertEquals(32, name.length());
        // Two spaces on each side make 36 characters before trimming, so the length rule must
        // apply to the trimmed name.
        save(screen, "  " + name + "  ");
        CloudRequestRulesTest.idleUntil(screen::isFinishing);

        // The cloud must receive the name with its outer spaces removed.
        assertEquals(name, cloud.lastRequest("renameNickname").getString("nickName"));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(screen.getString(R.string.toast_modify_success), ShadowToast.getTextOfLatestToast());
    }
}
