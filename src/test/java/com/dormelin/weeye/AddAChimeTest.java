package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.chime.ChimeInputSnNumActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 209: add a chime (scan, SN, AP, wired, suit pairing). */
@RunWith(RobolectricTestRunner.class)
public class AddAChimeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aTypedSerialNumberLeadsToPoweringOnTheChime() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeInputSnNumActivity.class).putExtra("deviceTypeID", 9);
        ChimeInputSnNumActivity input = Robolectric.buildActivity(ChimeInputSnNumActivity.class, intent).setup().get();
        UserTaps.type(input.findViewById(R.id.input_sn), "CH12345");
        UserTaps.tap(input, R.id.save);

        Intent next = HomeMsgHelpJobSupport.nextStarted(input);
        assertNotNull("no next step", next);
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("STRN_CH12345", next.getStringExtra("DEVICE_SNNUM"));
        assertEquals(9, next.getIntExtra("deviceTypeID", 0));
        Robolectric.buildActivity(PowerOnActivity.class, next).setup();
    }
}
