/*
 * Drives the doorbell install flow one screen at a time under Robolectric. Each screen is built
 * from the intent the previous screen started, then a tap is made, and the next started intent is
 * checked for its target and extras. The type IDs picked on the first two screens must still be
 * present on the final pairing intent.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.view.PrepInstallBellActivity;
import com.elvifen.module_add_device.view.QRCodeActivity;
import com.elvifen.module_add_device.view.SelectBellTypeActivity;
import com.elvifen.module_add_device.view.SelectVisualBellTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Install a doorbell (type choice and install guide). */
@RunWith(RobolectricTestRunner.class)
public class InstallADoorbellTest extends AccountJobSupport {

    @Test
    public void theChosenBellAndChimeTypesTravelToTheInstallGuideAndThenToPairing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBellTypeActivity.class);
        // Device type 3 is the input that should give three bell tiles, and it must come back
        // unchanged on the pairing intent.
        intent.putExtra("deviceTypeID", 3);
        SelectBellTypeActivity select = Robolectric.buildActivity(SelectBellTypeActivity.class, intent).setup().get();
        RecyclerView tiles = HomeMsgHelpJobSupport.fullestList(select.getWindow().getDecorView());
        assertEquals(3, tiles.getAdapter().getItemCount());
        // Tapping the tile at position 1 is expected to give bellTypeID 2, one more than the
        // position.
        AddDeviceSupport.tapRow(tiles, 1);

        Intent visual = HomeMsgHelpJobSupport.nextStarted(select);
        assertEquals(SelectVisualBellTypeActivity.class.getName(), visual.getComponent().getClassName());
        assertEquals(2, visual.getIntExtra("bellTypeID", -1));
        Activity chime = Robolectric.buildActivity(SelectVisualBellTypeActivity.class, visual).setup().get();
        // Picking the mechanical bell is expected to put chimeTypeID 3 on the guide's intent.
        UserTaps.tap(chime, R.id.tv_mechanical_bell);

        Intent prep = HomeMsgHelpJobSupport.nextStarted(chime);
        assertEquals(PrepInstallBellActivity.class.getName(), prep.getComponent().getClassName());
        assertEquals(3, prep.getIntExtra("chimeTypeID", -1));
        Activity guide = Robolectric.buildActivity(PrepInstallBellActivity.class, prep).setup().get();
        AccountJobSupport.quiet(5);
        UserTaps.tap(guide, R.id.next_step);

        Intent pairing = HomeMsgHelpJobSupport.nextStarted(guide);
        assertNotNull("the install guide opened no pairing screen", pairing);
        assertEquals(QRCodeActivity.class.getName(), pairing.getComponent().getClassName());
        // The bell type from the first screen has to survive the guide step, so the guide must
        // pass its incoming extras on to pairing.
        assertEquals(2, pairing.getIntExtra("bellTypeID", -1));
        assertEquals(3, pairing.getIntExtra("deviceTypeID", -1));
    }
}
