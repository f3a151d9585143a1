/*
 * Lets the user pick the camera's anti-flicker mode (off, 50Hz, 60Hz or auto). The device's
 * supported-mode bitmask decides which rows show, and the cached device parameters decide which
 * row starts selected. A tap updates the icons at once and sends the new mode through the SDK. The
 * SDK callback posts a message to a handler: success only shows a toast, while failure puts the
 * selection back to the cached value. The field index is the state shared by the click listeners,
 * select, cancelSelect and the handler.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

public class NoGlitterActivity extends BaseActivity  {


    private RelativeLayout mRlClose;
    private ImageView mIvSelectClose;
    private RelativeLayout mRl50Hz;
    private ImageView mIvSelect50Hz;
    private RelativeLayout mRl60Hz;
    private ImageView mIvSelect60Hz;
    private RelativeLayout mRlAuto;
    private ImageView mIvSelectAuto;
    private View mVClose;
    private View mV50Hz;
    private View mV60Hz;
    
    private CameraInfo cameraInfo;
    /**
     * Currently highlighted mode: 0 off, 1 50Hz, 2 60Hz, 3 auto. It is -1 until initData reads the
     * device value, and both select and the failure branch of the handler rewrite it.
     */
    private int index = -1;
    /**
     * Set from the flk bits in initData; the off, 50Hz and 60Hz flags decide which divider views
     * appear.
     */
    private boolean isSupportClose = false;
    private boolean isSupport50 = false;
    private boolean isSupport60 = false;
    private boolean isSupportAuto = false;
    /**
     * Message codes posted from the SDK callback in setAntiflicker and read by the handler.
     */
    private final int MSG_SUCCESS = 10001;
    private final int MSG_Fail = 10002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_glitterctivity);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.com_device_shine_setting));
        mRlClose = (RelativeLayout) findViewById(R.id.rl_close);
        mIvSelectClose = (ImageView) findViewById(R.id.iv_select_close);
        mVClose = findViewById(R.id.v_close);

        mRl50Hz = (RelativeLayout) findViewById(R.id.rl_50Hz);
        mIvSelect50Hz = (ImageView) findViewById(R.id.iv_select_50Hz);
        mV50Hz = findViewById(R.id.v_50Hz);

        mRl60Hz = (RelativeLayout) findViewById(R.id.rl_60Hz);
        mIvSelect60Hz = (ImageView) findViewById(R.id.iv_select_60Hz);
        mV60Hz = findViewById(R.id.v_60Hz);

        mRlAuto = (RelativeLayout) findViewById(R.id.rl_auto);
        mIvSelectAuto = (ImageView) findViewById(R.id.iv_select_auto);
        // Called here so every view is found before initData shows rows and attaches listeners.
        initData();
    }

    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        DeviceParams cacheDeviceParams = getCacheDeviceParams();
        //设备支持列表
        int flk = cameraInfo.getFlk();
        // Bit 0x08 is off, 0x01 is 50Hz, 0x02 is 60Hz and 0x04 is auto. For example, flk = 0x0B
        // (8+1+2) shows the off, 50Hz and 60Hz rows and the dividers under off and 50Hz, and auto
        // stays as the layout defines it. With flk of 0 or less, no visibility is changed.
        if(flk > 0) {
            if((flk & 0x08 )== 0x08) {
                isSupportClose = true;
                mRlClose.setVisibility(View.VISIBLE);
            }
            if((flk & 0x01 )== 0x01) {
                isSupport50 = true ;
                mRl50Hz.setVisibility(View.VISIBLE);
                // A divider shows only when its row and the next row in the order off, 50Hz, 60Hz,
                // auto are both supported; with off and 60Hz but no 50Hz, no divider appears
                // between them.
                if(isSupportClose) {
                    mVClose.setVisibility(View.VISIBLE);
                }
            }
            if((flk & 0x02 )== 0x02) {
                isSupport60 = true ;
                mRl60Hz.setVisibility(View.VISIBLE);
                if(isSupport50) {
                    mV50Hz.setVisibility(View.VISIBLE);
                }
            }
            if((flk & 0x04 )== 0x04) {
                isSupportAuto = true;
                mRlAuto.setVisibility(View.VISIBLE);
                if (isSupport60) {
                    mV60Hz.setVisibility(View.VISIBLE);
                }
            }
        }
        //设备当前状态
        index = cacheDeviceParams.getAntiflicker();
        // getImageView maps any value other than 0, 1 or 2 to the auto icon, so an unexpected
        // cached value highlights auto.
        getImageView(index).setImageResource(getSelectImage(true));

        //点击事件
        mRlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // Tapping the mode already selected does nothing, so the current mode is not sent
                // again; the same guard applies to each row below.
                if (index != 0) {
                    select(0);
                }
            }
        });
        mRl50Hz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if(index != 1 ) {
                    select(1);
                }
            }
        });
        mRl60Hz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if(index != 2 ) {
                    select(2);
                }
            }
        });
        mRlAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if(index != 3 ) {
                    select(3);
                }
            }
        });
    }

    /**
     * Sends this.index, so callers must set index first. The callback only posts a message; the
     * handler, built on the thread that created the activity, does the UI work.
     */
    private void setAntiflicker() {
        showLoading();
        FenrofenUser.getInstance().setAntiflicker(index, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // No message is posted once the screen is closed, so no toast or icon change
                // reaches a finished activity.
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_Fail);
                }
            }
        });
    }
    /**
     * 选择 和取消 通过图标状态表示
     * @param index 0:close 1:50Hz 2:60Hz 3:Auto
     */
    private void select(int index){
        // cancelSelect reads the old index, so it must run before index is overwritten; the new
        // icon is shown before the device confirms.
        cancelSelect();
        this.index = index;
        getImageView(index).setImageResource(getSelectImage(true));
        setAntiflicker();
    }


    /**
     * Any index other than 0, 1 or 2 (including -1) returns the auto icon.
     */
    private ImageView getImageView(int index) {
        if(index == 0) {
            return mIvSelectClose;
        } else if(index == 1) {
            return mIvSelect50Hz;
        } else if(index == 2) {
            return mIvSelect60Hz;
        } else {
            return mIvSelectAuto;
        }
    }

    /**
     * 取消选择的值
     */
    private void cancelSelect(){
        // Unlike getImageView, values outside 0 to 3 such as the initial -1 clear no icon.
        if(index == 0) {
            mIvSelectClose.setImageResource(getSelectImage(false));
        } else if(index == 1) {
            mIvSelect50Hz.setImageResource(getSelectImage(false));
        } else if(index == 2) {
            mIvSelect60Hz.setImageResource(getSelectImage(false));
        } else if(index == 3) {
            mIvSelectAuto.setImageResource(getSelectImage(false));
        }
    }

    /**
     * Ignores messages after the screen closes. Returning false leaves the message to the
     * handler's own handleMessage as well.
     */
    private Handler handler = new Handler(msg -> {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SUCCESS:
                showToast(getString(R.string.toast_set_success));
                dismissLoading();
                break;
            case MSG_Fail:
                dismissLoading();
                showToast(getString(R.string.toast_setting_fail));
                cancelSelect();
                // On failure the selection goes back to the value in the SDK's cached parameters,
                // and the old mode's icon is highlighted again.
                index = getCacheDeviceParams().getAntiflicker();
                getImageView(index).setImageResource(getSelectImage(true));
                break;
        }
        return false;
    });

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * true gives the selected drawable and false the unselected one.
     */
    private int getSelectImage(boolean isSelect) {
        return isSelect ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select;
    }
}
