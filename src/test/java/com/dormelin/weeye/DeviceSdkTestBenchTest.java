/*
 * Reaches TestActivity from the account tab's debug entry and checks that it is the started
 * screen. It then types two config texts and taps btn_msg. The first text must come back trimmed
 * in its field and the second be stored under cache-config2 in the test-x preferences. A fresh
 * TestActivity built from the same intent must show the first text again.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.TestActivity;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Device SDK test bench. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSdkTestBenchTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theHiddenTestBenchKeepsTheConfigTextsThroughItsNativeCalls() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        AccountFragment account = HomeMsgHelpJobSupport.accountWithDebugMenu(main);
        View entry = account.getView().findViewById(R.id.layoutTest);
        UserTaps.tap(entry);
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());

        TestActivity bench = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        EditText msg1 = bench.findViewById(R.id.edit_msg1);
        EditText msg2 = bench.findViewById(R.id.edit_msg2);
        assertEquals("", msg1.getText().toString());
        // The spaces around cfg-one let the assert below see that the tap trims the text.
        UserTaps.type(msg1, " cfg-one ");
        UserTaps.type(msg2, "cfg-two");
        UserTaps.tap(bench, R.id.btn_msg);
        assertEquals("cfg-one", msg1.getText().toString());
        assertEquals("cfg-two", bench.getSharedPreferences("test-x", Context.MODE_PRIVATE).getString("cache-config2", null));

        // A new instance shows cfg-one, so the value outlives the first activity rather than
        // living in its field.
        TestActivity again = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        assertEquals("cfg-one", ((EditText) again.findViewById(R.id.edit_msg1)).getText().toString());
    }
}
