/*
 * Shows the forgotten-password help screen: a titled page with an animated sketch that starts
 * playing by itself.
 */
package com.dormelin.weeye.view.activity.setting;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

public class ForgetPwdActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_forgot_password));
        // Both the image view id and the mipmap come from the add-device module's R class, not
        // this app's.
        SimpleDraweeView sdvSketch = findViewById(com.elvifen.module_add_device.R.id.sdv_sketch);
        //load the animated image
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + getPackageName() + "/" + com.elvifen.module_add_device.R.mipmap.add_device_reset_ipc))
                .build();
        sdvSketch.setController(controller);
    }
}
