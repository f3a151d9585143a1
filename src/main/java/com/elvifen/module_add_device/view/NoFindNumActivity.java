/*
 * Help screen shown when a number cannot be found. It formats a hint string around a phrase
 * coloured with the app's main colour and renders the result as HTML.
 */
package com.elvifen.module_add_device.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

public class NoFindNumActivity extends BaseActivity {

    private TextView mTvContent;
    private TextView mTvContent2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_find_num);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_device_no_find_num));
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvContent2 = (TextView) findViewById(R.id.tv_content2);
        // Each channel is turned into lowercase hex and padded to two digits; for example, a red
        // value of 10 gives "a", padded to "0a". The result is always a six-digit #rrggbb string
        // for the font tag, and alpha is dropped.
        int colorb_blue = getResources().getColor(R.color.color_main);
        String hexR = Integer.toHexString(Color.red(colorb_blue));
        String hexG = Integer.toHexString(Color.green(colorb_blue));
        String hexB = Integer.toHexString(Color.blue(colorb_blue));
        if (hexR.length() == 1) hexR = "0" + hexR;
        if (hexG.length() == 1) hexG = "0" + hexG;
        if (hexB.length() == 1) hexB = "0" + hexB;
        hexR += hexG;
        hexR += hexB;
        String color = "#"+hexR;
        String blue = "<font color="+color+">"+getString(R.string.com_add_number_not_find_help_blue)+"</font>";
        // The format string receives the coloured font tag as its argument, and Html.fromHtml
        // turns that tag into a colour span.
        String s = String.format(getString(R.string.com_add_number_not_find_slove_way), blue);
        Spanned spanned = Html.fromHtml(s);
        mTvContent2.setText(spanned);
    }
}
