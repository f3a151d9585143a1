/*
 * Checks the log-out on the account information screen after a sign-in through the inherited
 * AccountJobSupport helpers. Tapping the log-out row brings up a confirmation dialog, and the test
 * taps its OK button by text. One test expects a logout request at the cloud and the session to
 * end. The other first stores video passwords for two cameras, each entered in MMKVUtil's delete
 * list, and expects both to be empty after the log-out.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log out. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest extends AccountJobSupport {

    @Test
    public void confirmingLogOutSignsOutAtTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "eve@example.com", "secret12");
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // The condition never holds, so this call only returns when its own limit ends it, which
        // gives the screen's start-up loading time to run.
        idleUntil(() -> false);
        UserTaps.tap(info, R.id.logout_layout);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation was shown", dialog);
        // The OK button is found by its text, so it must match the com_ok string the dialog shows.
        UserTaps.tapText(dialog.getWindow().getDecorView(), info.getString(R.string.com_ok));
        // The log-out completes asynchronously, so the test waits for both the request and the
        // ended session before asserting.
        idleUntil(() -> cloud.lastRequest("logout") != null && !FenrofenUser.getInstance().isLogin());
        assertNotNull("no log-out reached the cloud", cloud.lastRequest("logout"));
        assertFalse(FenrofenUser.getInstance().isLogin());
    }

    @Test
    public void logOutForgetsTheVideoPasswordOfEveryCamera() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "eve@example.com", "secret12");
        // Passwords entered for camera CAM12, then for camera CAM1, as the live view stores them.
        for (String sn : new String[] {"CAM12", "CAM1"}) {
            // Each key is added to the delete list before it gets its value. CAM1 is a prefix of
            // CAM12, and both keys are checked on their own afterwards.
            MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + sn);
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + sn, "pwd-" + sn);
        }
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        idleUntil(() -> false);
        UserTaps.tap(info, R.id.logout_layout);
        UserTaps.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.com_ok));
        idleUntil(() -> !FenrofenUser.getInstance().isLogin());
        // TextUtils.isEmpty is true for both null and an empty string, so a removed key and a
        // blanked value both pass.
        assertTrue(android.text.TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + "CAM12")));
        assertTrue("CAM1's video password outlived the log-out", android.text.TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + "CAM1")));
    }
}
