package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dormelin.weeye.view.activity.user.RegisterActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Job 13: register an account (phone) with a verification code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAnAccountTest {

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
    public void aPhoneAccountIsRegisteredWithTheCodeTheCloudSent() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        RegionInfo region = new RegionInfo();
        region.setCountryCode("CN");
        region.setPhoneCode("86");
        region.setRegionDisplayName("China");
        Intent intent = new Intent().putExtra("regionInfo", region).putExtra("userAccount", "13800138000")
                .putExtra("promotion_check", 0);
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        AccountJobSupport.idleUntil(() -> cloud.getVerifyCode("13800138000") != null);
        String code = cloud.getVerifyCode("13800138000");
        assertNotNull("no verification code was requested", code);
        ((EditText) screen.findViewById(R.id.verify_edit_text)).setText(code);
        ((EditText) screen.findViewById(R.id.clear_et_pwd)).setText("secret12");
        ((EditText) screen.findViewById(R.id.clear_et_pwd1)).setText("secret12");
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("Anna");
        screen.findViewById(R.id.tv_submit).performClick();

        AccountJobSupport.idleUntil(screen::isFinishing);
        assertNotNull("the account was not created", cloud.getAccount("13800138000"));
        assertEquals("secret12", cloud.getAccount("13800138000").getString("password"));
        assertTrue("the register screen stayed open", screen.isFinishing());
    }

    @Test
    public void anEmailAccountIsRegisteredWithoutACodeAsThisBuildAsks() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        RegionInfo region = new RegionInfo();
        region.setCountryCode("US");
        region.setPhoneCode("1");
        Intent intent = new Intent().putExtra("regionInfo", region).putExtra("userAccount", "anna@example.com").putExtra("promotion_check", 0);
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        UserTaps.type(screen.findViewById(R.id.clear_et_pwd), "secret12");
        UserTaps.type(screen.findViewById(R.id.clear_et_pwd1), "secret12");
        UserTaps.type(screen.findViewById(R.id.et_nickname), "Anna");
        UserTaps.tap(screen, R.id.tv_submit);

        AccountJobSupport.idleUntil(screen::isFinishing);
        assertNotNull("the e-mail account was not created", cloud.getAccount("anna@example.com"));
    }
}
