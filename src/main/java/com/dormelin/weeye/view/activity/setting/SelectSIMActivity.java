/*
 * Shows each SIM slot's ICCID and IMEI from the cached device params and lets the user switch the
 * device between automatic selection (0), SIM 1 (1) and SIM 2 (2). initStatus copies the cached
 * selection into currentIndex and into the three icons. Tapping an icon other than the current one
 * calls sendSelectSim, whose SDK callback posts a message to mHandler. On success the screen shows
 * a toast and closes; on failure it shows a toast and redraws from the cache.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.dormelin.weeye.R;

public class SelectSIMActivity extends BaseActivity {
    /**
     * Mirrors the device's current SIM choice (0, 1 or 2), so tapping the icon that is already
     * selected sends nothing.
     */
    private int currentIndex = 0;


    private LinearLayout mLlAuto;
    private ImageView mIvSimAutoUsed;
    private LinearLayout mLlSim1;
    private ImageView mIvSim1Used;
    private RelativeLayout mRlIccid1;
    private TextView mTvIccid1;
    private RelativeLayout mRlImei;
    private TextView mTvImei;
    private LinearLayout mLlSim2;
    private ImageView mIvSim2Used;
    private RelativeLayout mRlIccid2;
    private TextView mTvIccid2;
    private RelativeLayout mRlImei2;
    private TextView mTvImei2;
    private Bundle bundle;
    public CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_simactivity);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mLlAuto = (LinearLayout) findViewById(R.id.ll_auto);
        mIvSimAutoUsed = (ImageView) findViewById(R.id.iv_sim_auto_used);
        mLlSim1 = (LinearLayout) findViewById(R.id.ll_sim1);
        mIvSim1Used = (ImageView) findViewById(R.id.iv_sim_1_used);
        mRlIccid1 = (RelativeLayout) findViewById(R.id.rl_iccid1);
        mTvIccid1 = (TextView) findViewById(R.id.tv_iccid1);
        mRlImei = (RelativeLayout) findViewById(R.id.rl_imei);
        mTvImei = (TextView) findViewById(R.id.tv_imei);
        mLlSim2 = (LinearLayout) findViewById(R.id.ll_sim2);
        mIvSim2Used = (ImageView) findViewById(R.id.iv_sim_2_used);
        mRlIccid2 = (RelativeLayout) findViewById(R.id.rl_iccid2);
        mTvIccid2 = (TextView) findViewById(R.id.tv_iccid2);
        mRlImei2 = (RelativeLayout) findViewById(R.id.rl_imei2);
        mTvImei2 = (TextView) findViewById(R.id.tv_imei2);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        if (null != bundle) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }

        // Without a camera in the extras, the one currently set on FenrofenUser is used.
        if (null == cameraInfo) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }


        DeviceParams params = getCacheDeviceParams();

        // simMsg holds JSON. When it is null or empty, all four text fields keep their layout
        // text.
        if (!TextUtils.isEmpty(params.getSimMsg())) {
            DeviceSimMsgBean deviceSimMsgBean = GsonUtil.fromJson(params.getSimMsg(), DeviceSimMsgBean.class);
            // A slot missing from the JSON leaves its two fields untouched; JSON with only sim1
            // fills the SIM 1 rows and leaves SIM 2 as laid out.
            if (deviceSimMsgBean.getSim1() != null) {
                mTvIccid1.setText(deviceSimMsgBean.getSim1().getICCID());
                mTvImei.setText(deviceSimMsgBean.getSim1().getIMEI());
            }
            if (deviceSimMsgBean.getSim2() != null) {
                mTvIccid2.setText(deviceSimMsgBean.getSim2().getICCID());
                mTvImei2.setText(deviceSimMsgBean.getSim2().getIMEI());
            }

        }
        initStatus();

        // Each icon sends its own index. With a cached value of 1, tapping SIM 1 does nothing and
        // tapping auto sends 0.
        mIvSimAutoUsed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex != 0)
                    sendSelectSim(0);
            }
        });


        mIvSim1Used.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex != 1)
                    sendSelectSim(1);
            }
        });

        mIvSim2Used.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex != 2)
                    sendSelectSim(2);
            }
        });
    }

    /**
     * Reads the cached params afresh on every call, so after a failure the icons show whatever is
     * cached. A value other than 0, 1 or 2 still sets currentIndex but changes no icon.
     */
    private void initStatus() {
        DeviceParams params = getCacheDeviceParams();
        currentIndex = params.getSelectSim();//0 自动 1 sim1 2 sim2
        if (params.getSelectSim() == 0) {
            mIvSimAutoUsed.setImageResource(R.drawable.ic_mode_selected);
            mIvSim1Used.setImageResource(R.drawable.ic_mode_select);
            mIvSim2Used.setImageResource(R.drawable.ic_mode_select);
        } else if (params.getSelectSim() == 1) {
            mIvSimAutoUsed.setImageResource(R.drawable.ic_mode_select);
            mIvSim1Used.setImageResource(R.drawable.ic_mode_selected);
            mIvSim2Used.setImageResource(R.drawable.ic_mode_select);
        } else if (params.getSelectSim() == 2) {
            mIvSimAutoUsed.setImageResource(R.drawable.ic_mode_select);
            mIvSim1Used.setImageResource(R.drawable.ic_mode_select);
            mIvSim2Used.setImageResource(R.drawable.ic_mode_selected);
        }

    }

    /**
     * Shows loading first, which only mHandler dismisses, on either outcome. currentIndex changes
     * only on success, so after a failure taps are still compared against the earlier choice.
     */
    public void sendSelectSim(final int enable) {
        showLoading();
        FenrofenUser.getInstance().sendSelectSim(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (null != mHandler && !isViewClose()) {
                    currentIndex = enable;
                    mHandler.sendEmptyMessage(MSG_SET_SIM_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorNo, String errMsg) {
                if (null != mHandler && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_SIM_FAIL);
                }
            }
        });
    }


    /**
     * These are final int fields with constant initializers, so they work as case labels even
     * though they are declared after their first use.
     */
    private final int MSG_SET_SIM_SUCCESS = 1001;
    private final int MSG_SET_SIM_FAIL = 1002;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Checked again because the screen may have started closing after the callback posted.
            if (isViewClose())
                return false;
            switch (msg.what) {
                case MSG_SET_SIM_SUCCESS:
                    dismissLoading();
                    showToast(getString(R.string.toast_set_success));
                    finish();
                    break;
                case MSG_SET_SIM_FAIL:
                    dismissLoading();
                    showToast(getString(R.string.toast_setting_fail));
                    // If the cache holds 0 (auto) and the user taps SIM 2 and the request fails, a
                    // toast appears and initStatus redraws the icons from the cached value.
                    initStatus();
                    break;
            }
            return false;
        }
    });

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
}
