/*
 * Checks CameraPlayer's connect and disconnect status rules against StandInDevice on Robolectric's
 * main looper. Each test calls connectIPC2 with JSON login data and a listener that records every
 * answer as text in one shared list. It then idles the main looper so queued callbacks run, and
 * asserts both the order of the answers and the player's status fields. The device registry is
 * reset after every test, so an offline flag set in one test does not carry into the next.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.standin.StandInDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** CameraPlayer's own status rules that live view, playback and talk rest on, through the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class CameraPlayerRulesTest {

    /**
     * Holds the answers from every recorder in arrival order; the tests compare it as a whole
     * through toString, so both the order and the exact text matter.
     */
    private final List<String> answers = new ArrayList<>();

    @After
    public void resetDevice() {
        StandInDevice.reset();
    }

    /**
     * Tags each success or failure with the given name, so one list shows which call answered,
     * e.g. "second failed isConnecting".
     */
    private CameraPlayerListener recorder(String name) {
        return new CameraPlayerListener() {
            public void PPSuccessHandler(String msg) { answers.add(name + " ok"); }
            public void PPFailureError(String errorMsg) { answers.add(name + " failed " + errorMsg); }
        };
    }

    /**
     * Builds login JSON by concatenation, e.g. {"did":"CAM0007A","pwd":""}; the id is not escaped,
     * so it must contain no quote marks.
     */
    private static String loginData(String did) {
        return "{\"did\":\"" + did + "\",\"pwd\":\"\"}";
    }

    @Test
    public void aSecondConnectWhileConnectingFailsAtOnceAndTheFirstEndsLoggedIn() {
        CameraPlayer player = new CameraPlayer();
        player.connectIPC2(loginData("CAM0007A"), recorder("first"));
        // The first login's answer is still queued on the looper, so the player reports that it is
        // connecting.
        assertTrue(player.IsConnecting());
        // The second call's failure is recorded at once, before any looper idle, while the first
        // call's success is still pending.
        player.connectIPC2(loginData("CAM0007A"), recorder("second"));
        assertEquals("[second failed isConnecting]", answers.toString());

        // Running the queued tasks delivers the first login's success, which lands after the
        // second call's failure.
        ShadowLooper.idleMainLooper();
        assertEquals("[second failed isConnecting, first ok]", answers.toString());
        assertFalse("connecting and logged in at once", player.IsConnecting());
        assertTrue(player.IsLogined());

        // Disconnect also answers through the looper, so the looper is idled again before the
        // status is checked back at 0.
        player.disconnectIPC(recorder("disconnect"));
        ShadowLooper.idleMainLooper();
        assertFalse(player.IsLogined());
        assertEquals(0, player.mstatus);
    }

    @Test
    public void aFailedLoginDropsEveryStatusBitSoANewConnectIsAccepted() {
        StandInDevice.device("CAM0007B").online = false;
        CameraPlayer player = new CameraPlayer();
        player.connectIPC2(loginData("CAM0007B"), recorder("offline"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("offline failed"));
        // A status of 0 after the failure is what lets the later connectIPC2 calls get past the
        // isConnecting check.
        assertEquals(0, player.mstatus);

        // Empty login data is refused with its own message, and the indexed check below also shows
        // that only one answer was added for it.
        player.connectIPC2("", recorder("empty"));
        ShadowLooper.idleMainLooper();
        assertEquals("one failure for data that can't be sent", "empty failed loginData null||empty", answers.get(1));

        // Once the device is back online, the same player accepts a third connect, so nothing left
        // over from the two failures blocks it.
        StandInDevice.device("CAM0007B").online = true;
        player.connectIPC2(loginData("CAM0007B"), recorder("again"));
        ShadowLooper.idleMainLooper();
        assertEquals("again ok", answers.get(2));
        assertEquals(3, answers.size());
        assertEquals(0, player.getBts(0));
    }
}
