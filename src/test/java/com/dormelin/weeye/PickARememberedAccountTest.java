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

/** Job 17: remember accounts and pick a saved account. */
@RunWith(RobolectricTestRunner.class)
public class PickARememberedAccountTest extends AccountJobSupport {

    @org.junit.Before
    public void enableClicks() throws Exception {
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
        ((EditText) first.findViewById(R.id.et_account)).setText("hana@example.com");
        ((EditText) first.findViewById(R.id.et_password)).setText("secret12");
        ((android.widget.CheckBox) first.findViewById(R.id.cbx_user_policy)).setChecked(true);
        first.findViewById(R.id.tv_login).performClick();
        idleUntil(() -> FenrofenUser.getInstance().isLogin());
        assertTrue("could not sign in", FenrofenUser.getInstance().isLogin());
        FenrofenUser.getInstance().saveUser(null);

        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleUntil(() -> false);
        android.widget.AutoCompleteTextView account = next.findViewById(R.id.et_account);
        assertTrue("the account field cannot take focus", account.requestFocus());
        shadowOf(next).setCurrentFocus(account);
        account.setText("");
        android.widget.ListAdapter saved = account.getAdapter();
        assertNotNull("no saved accounts are offered", saved);
        assertTrue("no saved accounts are offered", saved.getCount() > 0);
        android.view.View row = saved.getView(0, null, new android.widget.FrameLayout(next));
        assertEquals("hana@example.com", ((TextView) row.findViewById(R.id.accountNum_input)).getText().toString());
        row.performClick();
        assertEquals("hana@example.com", account.getText().toString());
    }
}
