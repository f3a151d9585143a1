/*
 * Signs an account in, opens its information screen and follows the QR code row to the QR code
 * screen. It then checks that this screen shows the signed-in email and has drawn an image. The
 * image is set asynchronously, so the test idles until the image view has a drawable before
 * asserting.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.activity.user.MyQRCodeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Show my account QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShowMyAccountQrCodeTest extends AccountJobSupport {

    @Test
    public void theQrCodeScreenShowsTheAccountAndACode() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "finn@example.com", "secret12");
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        idleUntil(() -> false);
        UserTaps.tap(info, R.id.qr_code_layout);
        // The started intent is read from the shadow and used to build the next screen, as a real
        // start would.
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(MyQRCodeActivity.class.getName(), next.getComponent().getClassName());

        MyQRCodeActivity screen = Robolectric.buildActivity(MyQRCodeActivity.class, next).setup().get();
        idleUntil(() -> ((android.widget.ImageView) screen.findViewById(R.id.iv_my_qr_code)).getDrawable() != null);
        assertEquals("finn@example.com", ((TextView) screen.findViewById(R.id.tv_account)).getText().toString());
        assertNotNull("no QR code drawn", ((android.widget.ImageView) screen.findViewById(R.id.iv_my_qr_code)).getDrawable());
    }
}
