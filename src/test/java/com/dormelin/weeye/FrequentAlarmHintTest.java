/*
 * Drives the home tab against a CloudStub-seeded family to check two things: the frequent-alarm
 * hint dialog, and the offline card on a later start. Each test signs in, seeds one family whose
 * devices carry CameraInfo fields, and queues alarmFrequently records for the signed-in user. It
 * then zeroes SN_ALARM_FREQUENTLY_TIME and opens the home tab through mainTab, and waits on the
 * main looper for the dialog or the cached data. The @After step destroys every MainActivity that
 * mainTab opened and stops the cloud stubs.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.standin.StandInDevice;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A camera the cloud reports as alarming too often gets a hint on the home tab that leads to its detection settings; an offline camera's card shows the offline strip, whose Help opens the offline help. */
@RunWith(RobolectricTestRunner.class)
public class FrequentAlarmHintTest {

    @After
    public void stopStandIns() {
        // closeMains destroys each screen that mainTab or startAgain opened, so their
        // subscriptions to app-wide events do not reach the next test.
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theHintLeadsToTheDetectionSettings() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // Garden (7036) is the camera the cloud will report as alarming. Shed (7037) is in the
        // same family and is taken offline next.
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"7036\",\"snNum\":\"ALM00036\",\"deviceName\":\"Garden\",\"devTypeID\":1,\"protocolVersion\":4,\"ver\":8,\"tp\":\"C1\",\"master\":true,\"familyId\":\"F1\"}"),
                JSON.parseObject("{\"deviceID\":\"7037\",\"snNum\":\"OFF00036\",\"deviceName\":\"Shed\",\"devTypeID\":1,\"iotType\":3,\"tp\":\"C1\",\"master\":true,\"familyId\":\"F1\"}"));
        // Marks the Shed camera's StandInDevice as offline so that its card later shows the
        // offline strip.
        StandInDevice.device("OFF00036").online = false;
        // Queues one alarmFrequently record naming 7036 under the signed-in user, for the
        // getAlarmFrequentlyInfo request to find.
        cloud.add(HomeMsgHelpJobSupport.userId(), "alarmFrequently", JSON.parseObject("{\"deviceID\":\"7036\"}"));
        MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", 0L); // the last check was more than a day ago

        // Tab 0 is home. mainTab idles the looper after setup and again after selecting the tab.
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // Holds until the latest dialog is showing and contains a view whose text is exactly
        // Garden, so the hint has been built from the cloud answer.
        HomeMsgHelpJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Garden") != null);
        assertNotNull("the frequent alarms were not asked of the cloud", cloud.lastRequest("getAlarmFrequentlyInfo"));
        assertNotNull("no hint names the camera", HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Garden"));
        // Each button's label must fit on one line. A line count above 1 means the text wrapped.
        for (int button : new int[]{R.id.negativeButton, R.id.positiveButton}) {
            assertEquals("a button's words break over lines", 1, ((TextView) ShadowDialog.getLatestDialog().findViewById(button)).getLineCount());
        }

        // Taps the text matching the device_go_setting string in the latest dialog. A false result
        // fails the test.
        assertTrue(HomeMsgHelpTapSupport.tapInLatestDialog(main.getString(R.string.device_go_setting)));
        // A one-element array lets the lambda hand back the intent it peeked, since lambdas
        // capture only effectively final locals. peekNextStartedActivity leaves the intent queued.
        final Intent[] opened = {null};
        HomeMsgHelpJobSupport.waitFor(() -> (opened[0] = org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != null);
        Intent next = opened[0];
        assertNotNull("the hint opened nothing", next);
        // Either detection screen is accepted, and the class name doubles as the failure message.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().matches(".*\\.(MotionActivity|PirActivity)"));
        // The screen must receive the alarming camera, 7036, through the cameraInfo extra.
        assertEquals("7036", ((CameraInfo) next.getSerializableExtra("cameraInfo")).getDeviceID());
        // setAlarmStatus can arrive after the screen opens, so the test waits for it before
        // checking that its body names 7036.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("setAlarmStatus") != null);
        assertTrue("the hint was not marked as handled", cloud.lastRequest("setAlarmStatus").toJSONString().contains("7036"));

        // Started again, the app shows the offline camera's card with its offline strip, whose Help opens the offline help.
        MainActivity again = HomeMsgHelpJobSupport.startAgain();
        // startAgain first idles 60 rounds and closes the old screens, then reopens the home tab.
        // The wait here lasts until the adapter holds 3 items.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(again).getAdapter().getItemCount() == 3);
        // Reads the row at index 2. homeList measures and lays out the list at 1080 by 1920 on
        // each call so that row exists, and isShown needs the strip and all its parents visible.
        assertTrue("the offline camera shows no offline strip", HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(again), 2).findViewById(R.id.layoutCameraOffline).isShown()));
        View card = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(again), 2);
        // findShown matches only visible views whose text is exactly Shed, searched inside this
        // card.
        assertNotNull("the second card is not the offline camera", HomeMsgHelpJobSupport.findShown(card, "Shed"));
        // Taps the com_help text inside that card rather than anywhere on the screen.
        UserTaps.tap(HomeMsgHelpJobSupport.findShown(card, again.getString(R.string.com_help)));
        Intent help = HomeMsgHelpJobSupport.nextStarted(again);
        assertNotNull("Help opened nothing", help);
        assertEquals(SeeHelpActivity.class.getName(), help.getComponent().getClassName());
        // The help screen must get the offline camera's serial through device_sn.
        assertEquals("OFF00036", help.getStringExtra("device_sn"));
    }

    @Test
    public void twoAlarmingCamerasWhoseIdsOverlapAreBothKeptForTheHint() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // The ids 7112 and 112 are chosen so that one is contained in the other. Both cameras sit
        // in family F1.
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"7112\",\"snNum\":\"ALM07112\",\"deviceName\":\"Garden\",\"devTypeID\":1,\"protocolVersion\":4,\"ver\":8,\"tp\":\"C1\",\"master\":true,\"familyId\":\"F1\"}"),
                JSON.parseObject("{\"deviceID\":\"112\",\"snNum\":\"ALM00112\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"protocolVersion\":4,\"ver\":8,\"tp\":\"C1\",\"master\":true,\"familyId\":\"F1\"}"));
        cloud.add(HomeMsgHelpJobSupport.userId(), "alarmFrequently", JSON.parseObject("{\"deviceID\":\"7112\"}"));
        // Each id gets its own alarmFrequently record, so the hint has two cameras to keep.
        cloud.add(HomeMsgHelpJobSupport.userId(), "alarmFrequently", JSON.parseObject("{\"deviceID\":\"112\"}"));
        MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", 0L);

        HomeMsgHelpJobSupport.mainTab(0);
        // Waits until the cached SN_ALARM_FREQUENTLY_CAMERA_DATA text mentions Porch, the camera
        // with the shorter id.
        HomeMsgHelpJobSupport.waitFor(() -> String.valueOf(MMKVUtil.getData("SN_ALARM_FREQUENTLY_CAMERA_DATA")).contains("Porch"));
        String kept = MMKVUtil.getData("SN_ALARM_FREQUENTLY_CAMERA_DATA");
        // Both names must appear. The null check turns a missing value into a failed assertion
        // rather than an exception.
        assertTrue("the camera whose id is part of another's is left out of the hint",
                kept != null && kept.contains("Garden") && kept.contains("Porch"));
    }
}
