package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.EditNicknameActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** View/edit profile (nickname). */
@RunWith(RobolectricTestRunner.class)
public class EditTheProfileNicknameTest extends AccountJobSupport {

    @Test
    public void theNewNicknameReachesTheCloudAndShowsOnMyInformation() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "carl@example.com", "secret12");
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // The condition is always false, so nothing ends the wait early; the loaded nickname is
        // read only after it.
        idleUntil(() -> false);
        assertEquals("carl", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        UserTaps.tap(info, R.id.nickname_layout);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(EditNicknameActivity.class.getName(), next.getComponent().getClassName());

        EditNicknameActivity edit = Robolectric.buildActivity(EditNicknameActivity.class, next).setup().get();
        UserTaps.type(edit.findViewById(R.id.et_nickname), "Carl B");
        UserTaps.tap(edit.rightText);
        // The edit screen finishes itself after the save, so its finishing is the signal that the
        // cloud request is done.
        idleUntil(edit::isFinishing);
        assertEquals("Carl B", cloud.getAccount("carl@example.com").getString("nickName"));
        assertTrue("the nickname screen stayed open", edit.isFinishing());
        assertEquals("Carl B", FenrofenUser.getInstance().getUserInfo().getNickName());

        // Robolectric does not pass results between activities by itself, so the edit screen's OK
        // result is handed back by hand; the label below only changes after it.
        shadowOf(info).receiveResult(next, Activity.RESULT_OK, null);
        assertEquals("Carl B", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
    }
}
