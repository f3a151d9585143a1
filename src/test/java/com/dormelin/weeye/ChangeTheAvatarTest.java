/*
 * Checks the avatar change path. Tapping the gallery entry on ChangeHeadIconActivity starts a pick
 * intent for a result, and the test answers it with a JPEG written to the cache directory. The
 * upload must then reach the CloudStub and leave the signed-in user with an image address under
 * the stub's base URL. Robolectric opens no real album, so the pick result is fed back with
 * receiveResult.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.user.ChangeHeadIconActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** A picture picked from the album is uploaded as the account's avatar and becomes its picture address. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTheAvatarTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        ChangeHeadIconActivity screen = Robolectric.buildActivity(ChangeHeadIconActivity.class).setup().get();

        UserTaps.tap(screen, R.id.gallery);
        // This is null when nothing was started for a result, which the next assertion reports as
        // the album not opening.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the album was not opened", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(screen.getCacheDir(), "me.jpg");
        // Writes real JPEG bytes, so the screen reads an actual file through the file Uri it
        // receives.
        Files.write(picture.toPath(), StandInDevice.JPEG);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The screen sets RESULT_OK once the upload has finished, so that marks the point where
        // the cloud and the user info can be checked.
        HomeMsgHelpJobSupport.waitFor(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);

        assertNotNull("nothing was uploaded", cloud.lastRequest("uploadUserAvatar"));
        // The upload request must carry exactly one file.
        assertEquals(1, cloud.lastRequest("uploadUserAvatar").getIntValue("fileCount"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String url = FenrofenUser.getInstance().getUserInfo().getImageUrl();
        // The address has to start with the stub's base URL, so it comes from the cloud's answer
        // and not from the local file path.
        assertTrue("the account has no new picture address: " + url, url != null && url.startsWith(cloud.getBaseUrl()));
    }
}
