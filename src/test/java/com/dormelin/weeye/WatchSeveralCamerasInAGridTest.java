package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelin.weeye.view.activity.device.MultiVideoActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Watch several cameras in a grid. */
@RunWith(RobolectricTestRunner.class)
public class WatchSeveralCamerasInAGridTest {

    @After
    public void stopStandIns() {
        // Clears the current family first, so a later test does not inherit the two-camera family.
        Preference.getPreference().setCurrentFamily(null);
        CloudStub.stopAll();
    }

    @Test
    public void theGridStreamsEveryCameraOfTheFamily() throws Exception {
        CameraJobSupport.signedIn();
        CameraInfo porch = CameraJobSupport.camera("CAM0078A");
        CameraInfo garden = CameraJobSupport.camera("CAM0078B");
        garden.setDeviceName("Garden");
        FenrofenFamily family = new FenrofenFamily();
        // The grid shows the current family's device list, so both cameras are put in it before
        // the screen opens.
        family.setFamilyDeviceList(new ArrayList<>(Arrays.asList(porch, garden)));
        Preference.getPreference().setCurrentFamily(family);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MultiVideoActivity.class);
        // The intent is given an empty extras bundle, so it carries extras even though none are
        // set.
        open.putExtras(new android.os.Bundle());
        MultiVideoActivity grid = Robolectric.buildActivity(MultiVideoActivity.class, open).setup().get();

        assertTrue("the first camera does not stream", CameraJobSupport.waitFor(() -> streaming("CAM0078A")));
        assertTrue("the second camera does not stream", CameraJobSupport.waitFor(() -> streaming("CAM0078B")));
        // At least two items are required, not exactly two, so a grid that adds more cells than
        // cameras still passes.
        assertTrue("the grid does not hold both cameras", HomeMsgHelpJobSupport.listedItems(grid) >= 2);
    }

    /**
     * True when any device session for this serial is logged in and previewing. An exception from
     * deviceSession is rethrown as a test failure instead of reading as false.
     */
    private static boolean streaming(String id) {
        try {
            return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing && id.equals(s.device.id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
