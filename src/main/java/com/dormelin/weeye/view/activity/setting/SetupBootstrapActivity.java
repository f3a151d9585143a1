/*
 * Shows a three-page guide of images and text, with three radio buttons marking the current page.
 * Each tap on the next button advances the page; the tap after the last page closes the screen.
 * The toolbar's right-hand text acts as a skip control that closes the screen at any time.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

/**
 * 引导页
 */
public class SetupBootstrapActivity extends BaseActivity {
    private ImageView imageview_show;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private TextView textView;
    private TextView tv_power_on_des;

    /**
     * Starts at 1, the page the layout shows first. Each tap increments it before the switch, so
     * the first tap leads to page 2.
     */
    private int curIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_bootstrap);
        initView();
    }



    @Override
    public void initView() {
        super.initView();

        setTitle(getString(R.string.ai_analysis_package_instructions));
        // rightText is the inherited toolbar text, used here as the skip control.
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(getResources().getColor(R.color.color_main));
        rightText.setText(getString(R.string.com_skip));
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        rb3 = (RadioButton) findViewById(R.id.rb3);
        textView = (TextView) findViewById(R.id.tv_next);
        tv_power_on_des = (TextView) findViewById(R.id.tv_power_on_des);
        imageview_show = (ImageView) findViewById(R.id.guide_imageview);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: 1 becomes 2 and shows page 2, 3 shows page 3 and relabels the button, and
                // 4 finishes. Values past 4 fall to default and change nothing.
                curIndex++;
                switch (curIndex) {
                    case 2:
                        rb1.setChecked(false);
                        rb2.setChecked(true);
                        rb3.setChecked(false);
                        imageview_show.setImageResource(R.mipmap.ic_parcel_2);
                        tv_power_on_des.setText(getString(R.string.ai_service_use_guide2));
                        break;
                    case 3:
                        rb1.setChecked(false);
                        rb2.setChecked(false);
                        rb3.setChecked(true);
                        imageview_show.setImageResource(R.mipmap.ic_parcel_3);
                        tv_power_on_des.setText(getString(R.string.ai_service_use_guide3));
                        // The button reads Done from the last page onward.
                        textView.setText(getString(R.string.com_done));
                        break;
                    case 4:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
