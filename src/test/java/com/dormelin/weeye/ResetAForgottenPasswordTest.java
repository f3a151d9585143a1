package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dormelin.weeye.view.activity.user.PasswordActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Job 18: reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class ResetAForgottenPasswordTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theCodeTheCloudSentSetsANewPassword() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("bob@example.com", "oldpass12");
        RegionInfo region = new RegionInfo();
        region.setCountryCode("US");
        region.setPhoneCode("1");
        region.setRegionDisplayName("United States");
        Intent intent = new Intent().putExtra("regionInfo", region).putExtra("userAccount", "bob@example.com")
                .putExtra("activityType", 1);
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();

        AccountJobSupport.idleUntil(() -> cloud.getVerifyCode("bob@example.com") != null);
        String code = cloud.getVerifyCode("bob@example.com");
        assertNotNull("no verification code was requested", code);
        ((EditText) screen.findViewById(R.id.verify_edit_text)).setText(code);
        ((EditText) screen.findViewById(R.id.clear_ec_pwd)).setText("newpass34");
        ((EditText) screen.findViewById(R.id.clear_ec_pwd_1)).setText("newpass34");
        screen.findViewById(R.id.tv_submit).performClick();

        AccountJobSupport.idleUntil(screen::isFinishing);
        assertEquals("newpass34", cloud.getAccount("bob@example.com").getString("password"));
        assertTrue("the password screen stayed open", screen.isFinishing());
    }
}
