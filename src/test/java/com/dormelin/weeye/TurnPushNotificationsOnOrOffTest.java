/*
 * Checks the notification permission screen against the system setting. With notifications
 * disabled through Robolectric's NotificationManager shadow, the label reads not opened. Tapping
 * the row starts the system app-notification settings for this package. A new screen built after
 * enabling reads opened.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.setting.PermissionSettingActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turn push notifications on/off and test notification permissions. */
@RunWith(RobolectricTestRunner.class)
public class TurnPushNotificationsOnOrOffTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theScreenShowsTheNotificationStateAndOpensTheSystemSwitch() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow sets the enabled state the app reads from the system.
        shadowOf(notifications).setNotificationsEnabled(false);
        PermissionSettingActivity page = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
        TextView state = page.findViewById(R.id.tv_notice);
        assertEquals(page.getString(R.string.com_no_opened), state.getText().toString());

        UserTaps.tap(page, R.id.layout_notice);
        Intent next = HomeMsgHelpJobSupport.nextStarted(page);
        assertNotNull("the notification switch did not open", next);
        // The action and the package extra together are what the system needs to open this app's
        // notification page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(page.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        shadowOf(notifications).setNotificationsEnabled(true);
        // A second activity is built after enabling, so the label is read under the new state
        // rather than reused from the first screen.
        PermissionSettingActivity back = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
        assertEquals(page.getString(R.string.com_opened), ((TextView) back.findViewById(R.id.tv_notice)).getText().toString());
    }
}
