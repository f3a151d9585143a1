/*
 * Shows the guide for adding a device by scanning a QR code: an animated illustration, step
 * titles, and a status line whose highlighted part opens AddBtHelpActivity. The next button
 * forwards the current intent's extras to ScanAddDeviceActivity. All setup happens in initView,
 * which onCreate calls once after setting the layout, because setTextNetwork and the title changes
 * need the views it finds.
 */
package com.elvifen.module_add_device.view;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;

public class ScanHelpActivity extends BaseActivity {
    private TextView tv_be_sure_status;
    private ImageView sdv_sketch;
    private TextView mTvNext;
    private TextView tv_power_on_title;
    private TextView tv_power_on_title2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_help);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_add_scan_qrcode));
        mTvNext = (TextView) findViewById(R.id.tv_next);
        tv_be_sure_status = (TextView) findViewById(R.id.tv_be_sure_status);
        tv_power_on_title = (TextView) findViewById(R.id.tv_power_on_title);
        tv_power_on_title2 = (TextView) findViewById(R.id.tv_power_on_title2);
        sdv_sketch = (ImageView) findViewById(R.id.sdv_sketch);
        setTextNetwork();
        GeneralGlideShowUtil.toImgShowGif(sdv_sketch, R.drawable.ic_scan_guide);
        // When the custom-UI check passes, the hidden second title is shown and both titles gain
        // numbered prefixes, so the two separate strings read "1. ..." and "2. ...".
        if (CustomUiManager.isArenti()) {
            tv_power_on_title2.setVisibility(View.VISIBLE);
            tv_power_on_title.setText("1." + getString(R.string.add_scan_code_add_device));
            tv_power_on_title2.setText("2." + getString(R.string.add_instructions_scan_code));
        }
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Passes the extras this screen was started with straight on, so
                    // ScanAddDeviceActivity gets the same inputs.
                    start2Activity(ScanAddDeviceActivity.class, getIntent().getExtras());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void setTextNetwork() {
        String searchStatus = getResources().getString(R.string.add_bt_searching_in_status);
        // The status text is appended to the tip, so the clickable range is the tail of the
        // combined string.
        String searchTip = getResources().getString(R.string.add_bt_searching_in) + searchStatus;

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2Activity(AddBtHelpActivity.class);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // Drops the default link underline and paints the link in the main color; the
                // ForegroundColorSpan below sets the same color over the same range.
                ds.setColor(ScanHelpActivity.this.getResources().getColor(R.color.color_main));
            }
        };

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // indexOf returns the first match, and the two substrings rejoin to form the full tip. For
        // a tip of "Searching in " and a status of "status", the start is 13 characters long and
        // the spans cover 13 to 19.
        String searchNetworkStart = searchTip.substring(0, searchTip.indexOf(searchStatus));
        String searchNetworkEnd = searchTip.substring(searchTip.indexOf(searchStatus));
        spannableStringBuilder.append(searchNetworkStart).append(searchNetworkEnd);
        spannableStringBuilder.setSpan(clickableSpan, searchNetworkStart.length(),
                searchNetworkStart.length() + searchStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int selectColor = getResources().getColor(R.color.color_main);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(selectColor), searchNetworkStart.length(),
                searchNetworkStart.length() + searchStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        tv_be_sure_status.setMovementMethod(LinkMovementMethod.getInstance());
        tv_be_sure_status.setText(spannableStringBuilder);
    }
}
