/*
 * Approves another client's login by feeding a base64 JSON login code into the scan flow. One test
 * picks the code as a QR image from the album on the scan screen and follows on to
 * AuthorizedLoginMainActivity. The other starts that screen directly with the code as the
 * ScanResult extra and recreates it first. Both tests tap approve and expect an authorizedLogin
 * request at CloudStub. The class extends AccountJobSupport for signIn and idleUntil, and each
 * test starts its own CloudStub through AppHost.startStandIns.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.AuthorizedLoginMainActivity;
import com.dormelin.weeye.view.activity.user.ScanMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Approve a login on another client by scanning its QR. */
@RunWith(RobolectricTestRunner.class)
public class ApproveALoginByScanningItsQrCodeTest extends AccountJobSupport {

    @Test
    public void approvingAScannedLoginCodeSendsItToTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "mona@example.com", "secret12");
        // The code is JSON holding the app's own SOURCEAPP, a phone type and an expiry 300 seconds
        // ahead in epoch seconds (now/1000 + 300). NO_WRAP keeps the base64 on one line.
        String code = android.util.Base64.encodeToString(
                ("{\"sourceApp\":\"" + com.fenrofen.base.common.CommonFunction.SOURCEAPP + "\",\"phoneType\":\"pad\",\"expireAt\":"
                        + (System.currentTimeMillis() / 1000 + 300) + "}").getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        com.dormelin.weeye.view.activity.MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        ScanMainActivity scan = HomeMsgHelpJobSupport.open(main, R.id.iv_scan, ScanMainActivity.class);
        AddDeviceSupport.pickQrFromAlbum(scan, code);
        Intent scanned = HomeMsgHelpJobSupport.nextStarted(scan);
        assertEquals(AuthorizedLoginMainActivity.class.getName(), scanned.getComponent().getClassName());
        AuthorizedLoginMainActivity screen = Robolectric.buildActivity(AuthorizedLoginMainActivity.class, scanned).setup().get();
        idleUntil(() -> false);
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tv_authorized_login).getVisibility());
        UserTaps.tap(screen, R.id.tv_authorized_login);
        // The screen finishing marks the approval as done; the cloud request and the result intent
        // are checked only after that.
        idleUntil(screen::isFinishing);
        assertNotNull("the approval did not reach the cloud", cloud.lastRequest("authorizedLogin"));
        assertTrue(screen.isFinishing());
        // The getBooleanExtra default is false, so a missing needFinish extra fails just like a
        // false one.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("needFinish", false));
    }

    @Test
    public void aLoginCodeCanStillBeApprovedAfterTheScreenIsRecreated() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "mona@example.com", "secret12");
        String code = android.util.Base64.encodeToString(
                ("{\"sourceApp\":\"" + com.fenrofen.base.common.CommonFunction.SOURCEAPP + "\",\"phoneType\":\"pad\",\"expireAt\":"
                        + (System.currentTimeMillis() / 1000 + 300) + "}").getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), AuthorizedLoginMainActivity.class).putExtra("ScanResult", code);
        // recreate() destroys the screen and builds it again from the same intent and its saved
        // state, so the code must still be approvable afterwards.
        AuthorizedLoginMainActivity screen = Robolectric.buildActivity(AuthorizedLoginMainActivity.class, scanned).setup().recreate().get();
        idleUntil(() -> false);
        UserTaps.tap(screen, R.id.tv_authorized_login);
        idleUntil(screen::isFinishing);
        assertNotNull("the approval did not reach the cloud", cloud.lastRequest("authorizedLogin"));
    }
}
