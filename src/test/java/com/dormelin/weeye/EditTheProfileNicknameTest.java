package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.EditNicknameActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 20: view/edit profile (nickname). */
@RunWith(RobolectricTestRunner.class)
public class EditTheProfileNicknameTest extends AccountJobSupport {

    static EditText firstEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theNewNicknameReachesTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "carl@example.com", "secret12");
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        idleUntil(() -> false);
        assertEquals("carl", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        info.findViewById(R.id.nickname_layout).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(EditNicknameActivity.class.getName(), next.getComponent().getClassName());

        EditNicknameActivity edit = Robolectric.buildActivity(EditNicknameActivity.class, next).setup().get();
        firstEditText(edit.getWindow().getDecorView()).setText("Carl B");
        edit.rightText.performClick();
        idleUntil(edit::isFinishing);
        assertEquals("Carl B", cloud.getAccount("carl@example.com").getString("nickName"));
        assertTrue("the nickname screen stayed open", edit.isFinishing());
    }
}
