package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.user.AboutActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 236: about (version, legal links). */
@RunWith(RobolectricTestRunner.class)
public class AboutVersionAndLegalLinksTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        assertTrue(version, version.endsWith(CommonUtils.getVersion(about)));
    }
}
