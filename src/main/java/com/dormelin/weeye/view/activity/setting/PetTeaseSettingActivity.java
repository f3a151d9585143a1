/*
 * Settings screen for pet teasing. It opens PetFeedSoundActivity and the tease schedule screen,
 * and lets the user pick a tease duration of 1 to 10 minutes from a bottom picker. When the camera
 * reports a positive lbr value, a slider sets the laser brightness. Starting values come from the
 * SDK's cached device parameters. Each change goes through FenrofenUser behind a loading
 * indicator, which the SDK callback dismisses.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPopNew;

import java.util.ArrayList;

public class PetTeaseSettingActivity extends BaseActivity {

    private RelativeLayout rl_pet_call,rl_pet_tease_time, rl_pet_tease_duration;
    private TextView tv_pet_tease_duration;
    private ArrayList<String> timesItems = new ArrayList();
    private TimeSetPopNew mTimesPop;
    private View ll_lbr;
    private SeekBar sb_lbr;
    private TextView tv_lbr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_tease_set);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run first because it replaces timesItems with the filled list, and
        // initView hands that list object to the picker; in the other order the picker would keep
        // the empty initial list.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        getSettingItemTimeInfoList();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_tease_pet_manager));
        rl_pet_call = (RelativeLayout) findViewById(R.id.rl_pet_call);
        rl_pet_tease_time = (RelativeLayout) findViewById(R.id.rl_pet_tease_time);
        rl_pet_tease_duration = (RelativeLayout) findViewById(R.id.rl_pet_tease_duration);
        tv_pet_tease_duration = (TextView) findViewById(R.id.tv_pet_tease_duration);
        ll_lbr  = findViewById(R.id.ll_lbr);
        sb_lbr  = (SeekBar) findViewById(R.id.sb_lbr);
        tv_lbr = (TextView) findViewById(R.id.tv_lbr);

        rl_pet_call.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()){
                startActivity(new Intent(this, PetFeedSoundActivity.class));
            }
        });
        rl_pet_tease_time.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()){
                startActivityForResult(new Intent(this, PetTeaseTimeActivity.class),
                        28);
            }
        });
        mTimesPop = new TimeSetPopNew(this);
        mTimesPop.setPicker(timesItems);
        //选择器选择按钮回调
        mTimesPop.setOnoptionsSelectListener((options1, options2) -> {
            showLoading();
            // The picker index is zero-based and the labels start at 1 minute, so choosing the
            // third label (index 2) sends 3. The label text changes only after the device accepts
            // the value.
            FenrofenUser.getInstance().setTeaseDuration(options1 + 1, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    String repeatString = timesItems.get(options1);
                    tv_pet_tease_duration.setText(repeatString);
                    dismissLoading();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    dismissLoading();
                }
            });
        });
        rl_pet_tease_duration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown text is looked up among the labels so the picker opens on the current
                // value; text matching no label gives index -1.
                String repeatString = tv_pet_tease_duration.getText().toString();
                if (!mTimesPop.isShowing()) {
                    mTimesPop.showAtLocation(tv_pet_tease_duration, Gravity.BOTTOM,0,0);
                    mTimesPop.setSelectOptions(timesItems.indexOf(repeatString));
                }
            }
        });
        DeviceParams params = getCacheDeviceParams();
        // Without cached parameters, the duration label and the whole laser brightness section
        // stay unset, including the slider listener.
        if (params == null)
            return;
        // This is built the same way as the picker labels, so a cached duration of 5 matches the
        // fifth label (index 4); values outside 1 to 10 match none.
        String duration = params.getTeaseDuration() + getString(R.string.com_minute);
        tv_pet_tease_duration.setText(duration);
        mTimesPop.setSelectOptions(timesItems.indexOf(duration));

        ll_lbr.setVisibility(getCameraInfo().getLbr() > 0 ? View.VISIBLE : View.GONE);
        sb_lbr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the thumb live, but a value is sent only when the drag ends,
                // so there is one request per drag.
                tv_lbr.setText(Integer.toString(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoading();
                changeLaserBrightness(seekBar.getProgress());
            }
        });
        if (getCameraInfo().getLbr() > 0) {
            int laserBri = params.getLaserBrightness();
            tv_lbr.setText(Integer.toString(laserBri));
            sb_lbr.setProgress(laserBri);
        }
    }


    private void getSettingItemTimeInfoList() {
        // Each call builds a fresh list holding the labels for 1 through 10 minutes in order.
        timesItems = new ArrayList<>();
        for (int i = 1; i <= 10; i++)
            timesItems.add(i + getString(R.string.com_minute));
    }

    /**
     * Prefers the SDK's current camera info and falls back to the serializable "cameraInfo" extra
     * of the launching intent.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo info = FenrofenUser.getInstance().getCameraInfo();
        if (info != null)
            return info;
        return (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    private void changeLaserBrightness(int mProgress) {
        int value = mProgress;
        FenrofenUser.getInstance().setLaserBrightness(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showLaserBrightness(true);
            }

            @Override
            public void onFailed(int i, String s) {
                showLaserBrightness(false);
            }
        });
    }

    /**
     * Both brightness callbacks end here, clearing the loading indicator shown in
     * onStopTrackingTouch.
     */
    private void showLaserBrightness(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the schedule screen is passed to this screen's caller and this screen
        // finishes, so the close carries up the stack.
        if (resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
