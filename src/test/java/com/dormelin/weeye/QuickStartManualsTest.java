/*
 * Opens the manuals list straight after sign-in and taps its first row. It then checks that the
 * next started activity is an ACTION_VIEW intent whose data ends in .pdf, so the manual is handed
 * to whatever app handles that intent.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.setting.FastInstructionActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Quick-start manuals (PDF). */
@RunWith(RobolectricTestRunner.class)
public class QuickStartManualsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aManualOpensItsPdfInAViewer() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        FastInstructionActivity manuals = Robolectric.buildActivity(FastInstructionActivity.class).setup().get();
        // fullestList picks a RecyclerView from the decor view. The two checks below need at least
        // one row, because row 0 is tapped next.
        RecyclerView list = HomeMsgHelpJobSupport.fullestList(manuals.getWindow().getDecorView());
        assertNotNull("no manuals listed", list);
        assertTrue("no manuals listed", list.getAdapter().getItemCount() >= 1);
        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 0));
        Intent viewer = HomeMsgHelpJobSupport.nextStarted(manuals);
        assertNotNull("the manual opened nothing", viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(String.valueOf(viewer.getData()), viewer.getData().toString().endsWith(".pdf"));
    }
}
