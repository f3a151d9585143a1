/*
 * Help screen for a device whose code cannot be found. It shows two bold headings with their
 * explanations as HTML, and its next button starts ChimeInputSnNumActivity with this screen's own
 * extras.
 */
package com.elvifen.module_add_device.view;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.chime.ChimeInputSnNumActivity;
import com.fenrofen.base.base.activity.BaseActivity;

public class NoFindCodeHelpActivity extends BaseActivity {

    private TextView mTvContent;
    private TextView mTvContent2;
    private TextView mTvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_find_code_help);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_device_no_find_code_help));
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvNext = (TextView) findViewById(R.id.tv_next);
        mTvContent2 = (TextView) findViewById(R.id.tv_content2);
        String one = getString(R.string.com_device_no_find_code_help_one);
        String oneContet = getString(R.string.com_device_no_find_code_help_one_content);
        String two = getString(R.string.com_device_no_find_code_help_two);
        String twoContet = getString(R.string.com_device_no_find_code_help_two_contet);
        // Each heading is wrapped in strong tags and the sections are separated by two line
        // breaks; Html.fromHtml turns these tags into styled text, so the strings are inserted as
        // markup rather than escaped.
        String oneAfter = "<strong>" + one + "</strong>" + oneContet;
        oneAfter += "<br><br><strong>" + two + "</strong>" + twoContet;
        mTvContent.setText(Html.fromHtml(oneAfter));

        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same extras are passed on, and this screen stays in the back stack because
                // it does not finish.
                start2Activity(ChimeInputSnNumActivity.class,getIntent().getExtras());
            }
        });
    }

}
