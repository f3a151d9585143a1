/*
 * Shows the router-setting help screen, whose remarks text is built from three styled parts: a red
 * asterisk, a tip label and a grey description.
 */
package com.elvifen.module_add_device.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.DisplayUtil;

public class RouterSettingQuestionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setting_question);
        setTitle(getResources().getString(R.string.com_add_device_select_wifi_common_set_rounter));
        // Each span's range is taken from the running length: the asterisk covers 0 to 2, the
        // label covers 2 to 2 + text1.length(), and the description follows. For example, if text1
        // is 6 characters long, the label spans 2 to 8 and the description starts at 8.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //提示：
        builder.append("* ");
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from extending this span, so each appended
        // part carries only its own colour and size.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FB2929")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//0-2是（相对位置）
        // AbsoluteSizeSpan takes pixels in this form, so 14 sp is converted with sp2px first.
        builder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(RouterSettingQuestionActivity.this, 14)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小（绝对值,单位：像素）sp
        // The appended " : " belongs to text1, so it takes the label's colour and size.
        String text1 = getString(R.string.com_add_device_tip) + " : ";
        builder.append(text1);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_title)), 2, 2 + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(RouterSettingQuestionActivity.this, 14)), 2, 2 + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String text = getString(R.string.com_add_device_tip_des);
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 2 + text1.length(), 2 + text1.length() + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The description is set smaller, at 12 sp, than the 14 sp asterisk and label.
        builder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(RouterSettingQuestionActivity.this, 12)), 2 + text1.length(), 2 + text1.length() + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小（绝对值,单位：像素）sp
        TextView tv_remarks = findViewById(R.id.tv_remarks);
        tv_remarks.setText(builder);
    }
}
