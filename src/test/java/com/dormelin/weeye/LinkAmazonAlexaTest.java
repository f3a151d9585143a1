package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.setting.AlexaActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Link Amazon Alexa. */
@RunWith(RobolectricTestRunner.class)
public class LinkAmazonAlexaTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theAlexaAppLinkCodeIsSentToTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), AlexaActivity.class);
        // Only the code parameter is checked below; the state parameter goes along in the link,
        // but nothing here asserts its use.
        link.setData(Uri.parse("https://app.example/alexa?code=abc123&state=1"));
        Robolectric.buildActivity(AlexaActivity.class, link).setup();
        // The link request is awaited first, and both recorded requests are checked only after it.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("linkAlexa") != null);
        assertNotNull("the Alexa info was not asked", cloud.lastRequest("getAlexaInfo"));
        assertNotNull("no link reached the cloud", cloud.lastRequest("linkAlexa"));
        assertEquals("abc123", cloud.lastRequest("linkAlexa").getString("linkcode"));
    }
}
