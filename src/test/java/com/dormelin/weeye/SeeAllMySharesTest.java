package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelin.weeye.view.activity.setting.share.DeviceShareActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** See all my shares (the account page opens DeviceShareActivity with a plain intent). */
@RunWith(RobolectricTestRunner.class)
public class SeeAllMySharesTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theSharedDevicesPageListsEachDeviceWithWhoItIsSharedWith() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        cloud.createAccount("friend@example.com", "secret34");
        HomeMsgHelpJobSupport.seedCamera(cloud, "880001", "Garden");
        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals, though it may change an element.
        boolean[] shared = {false};
        FenrofenUser.getInstance().shareDevice("friend@example.com", "880001", 0, new IResultCallback() {
            @Override
            public void onSuccess() {
                shared[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        assertTrue(HomeMsgHelpJobSupport.waitFor(() -> shared[0]));

        DeviceShareActivity shares = Robolectric.buildActivity(DeviceShareActivity.class, new Intent()).setup().get();
        UserTaps.tap(HomeMsgHelpJobSupport.findShown(shares.getWindow().getDecorView(), shares.getString(R.string.com_shared_device)));
        android.view.View root = shares.getWindow().getDecorView();
        HomeMsgHelpJobSupport.waitFor(() -> {
            // The tree is measured and laid out at 1080 by 1920 on every poll, so lists filled
            // after the request get their row views.
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return cloud.lastRequest("getShareDeviceList") != null;
        });
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(shares) > 0);
        HomeMsgHelpJobSupport.fullestList(shares.getWindow().getDecorView());
        assertNotNull("the shared device is not listed", HomeMsgHelpJobSupport.findShown(shares.getWindow().getDecorView(), "Garden"));
        // Any visible text that contains friend passes; an exact match is not required.
        assertTrue("whom it is shared with is not shown", AppHost.visibleTexts(root).stream().anyMatch(t -> t.contains("friend")));
    }
}
