/*
 * Creates an account on the CloudStub and signs in once through the login screen. It then opens a
 * second login screen and checks that typing one letter offers the saved address, and that picking
 * it fills the account field. The @Before step resets two static fields by reflection, so nothing
 * left in the process by an earlier test affects this one.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Remember accounts and pick a saved account. */
@RunWith(RobolectricTestRunner.class)
public class PickARememberedAccountTest extends AccountJobSupport {

    @org.junit.Before
    public void enableClicks() throws Exception {
        // ButterKnife's debouncing listener keeps its flag in a static field. Forcing it to true
        // lets this test's first tap through, even if an earlier tap left it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        java.lang.reflect.Field saved = com.fenrofen.base.util.db.DataBaseManager.class.getDeclaredField("instance");
        saved.setAccessible(true);
        saved.set(null, null);
    }

    @Test
    public void anAccountThatSignedInIsOfferedAndFilledInNextTime() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("hana@example.com", "secret12");
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTaps.type(first.findViewById(R.id.et_account), "hana@example.com");
        UserTaps.type(first.findViewById(R.id.et_password), "secret12");
        UserTaps.tap(first, R.id.cbx_user_policy);
        UserTaps.tap(first, R.id.tv_login);
        idleUntil(() -> FenrofenUser.getInstance().isLogin());
        assertTrue("could not sign in", FenrofenUser.getInstance().isLogin());
        FenrofenUser.getInstance().saveUser(null);

        // windowFocusChanged(true) gives the window focus, and AutoCompleteTextView only shows its
        // drop-down while its window has focus.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().windowFocusChanged(true).get();
        // A condition that is never true makes idleUntil run for its whole wait, so work queued by
        // the new screen finishes before typing starts.
        idleUntil(() -> false);
        android.widget.AutoCompleteTextView account = next.findViewById(R.id.et_account);
        shadowOf(next).setCurrentFocus(account);
        UserTaps.type(account, "h");
        idleUntil(account::isPopupShowing, 100);
        assertTrue("no saved accounts are offered", account.isPopupShowing());
        // AutoCompleteTextView keeps its ListPopupWindow private, so reflection is the way to
        // reach the ListView of offered rows.
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        android.widget.ListView offered = ((android.widget.ListPopupWindow) popup.get(account)).getListView();
        // If no rows are built in time, the popup's window is measured within 1080x1920 and laid
        // out, so the ListView creates rows for tapText to find.
        if (!idleUntil(() -> offered.getChildCount() > 0, 20)) {
            android.view.View window = offered.getRootView();
            window.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.AT_MOST),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        }
        UserTaps.tapText(offered, "hana@example.com");
        assertEquals("hana@example.com", account.getText().toString());
    }
}
